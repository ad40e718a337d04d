/*
 * Download-list entry keyed by id that supplies fixed confirmation texts for removing it from that
 * list.
 */
package top.valromex.donghova.features.profile.presentation

data class Entry(
    val id: String,
) : RemovableItem {
    override val title: String get() = "حذف از لیست"
    override val description: String
        get() =
            "این مورد از لیست دانلودها حذف شود؟ فایل دانلودشده\u200cی روی گوشی پاک نمی\u200cشود."
}
