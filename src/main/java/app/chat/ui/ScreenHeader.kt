package app.chat.ui

import androidx.compose.runtime.Composer

/** A screen's header row as its callers name it: the first commit's ListItemKt.SelectableRow (back button, title and a balancing gap). */
object ScreenHeader {
    @JvmStatic
    fun render(title: String, subtitle: String?, onBack: () -> Unit, centered: Boolean, composer: Composer, changed: Int) =
        ListItemKt.SelectableRow(title, null, onBack, centered, composer, 0)
}
