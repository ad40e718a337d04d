/*
 * Renders one item of items, picked by the Int index in p2, using the Composer passed in p3. For
 * kind 0 it shows the SessionItem at that index in a SessionCard; for any other kind it shows an
 * AnimeSummary in a MediaDetailCard. Both branches keep the click lambda that hands the item to
 * onSelect in rememberedValue. That lambda is rebuilt only when the compared inputs report a
 * change or the stored value equals u_2.a, so recompositions otherwise reuse one instance.
 */
package app.login

import app.anime.model.AnimeSummary
import app.home2.MediaDetailCard
import model.DeviceSession as SessionItem
import d0.u_2
import androidx.compose.runtime.Composer

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class ItemContentLambda(
    val items: List<Any?>,
    val enabled: Boolean,
    val onSelect: (Any?) -> Any?,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {
    // kind 0: lazy list item showing a SessionItem
    // otherwise: pager page showing an AnimeSummary

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val p2 = p2 as Int
                val p3 = p3 as Composer
                val p4 = p4 as Int
                var i = p4
                // When the caller left these bits of p4 clear, they are filled from whether
                // itemScope and the index changed; otherwise p4's own bits are kept.
                if (p4 and 6 == 0) i = i or if (p3.changed(itemScope)) 4 else 2
                if (p4 and 0x30 == 0) i = i or if (p3.changed(p2)) 32 else 16
                // The card is drawn only when shouldExecute accepts these flags; otherwise
                // skipToGroupEnd keeps the earlier output.
                if (p3.shouldExecute((i and 0x93) != 146, i and 1)) {
                    val sessionCardItem = items[p2] as SessionItem
                    p3.startReplaceGroup(-1593498921)
                    val onSolve = onSelect
                    p3.startReplaceGroup(-1021233307)
                    val changed = p3.changed(onSolve) or p3.changed(sessionCardItem)
                    var rememberedValue = p3.rememberedValue()
                    if (changed || rememberedValue == u_2.a) {
                        val captured = onSolve
                        rememberedValue = { captured(sessionCardItem) }
                        p3.updateRememberedValue(rememberedValue)
                    }
                    p3.endReplaceGroup()
                    // SessionCard gets the inverse of enabled, so an enabled list passes false.
                    SessionCard(sessionCardItem, !enabled, rememberedValue as () -> Unit, p3, 0)
                    p3.endReplaceGroup()
                } else {
                    p3.skipToGroupEnd()
                }
            }
            else -> {
                val p2 = p2 as Int
                val p3 = p3 as Composer
                val p4 = p4 as Int
                val anime = items[p2] as AnimeSummary
                p3.startReplaceGroup(1209188261)
                val onSolve2 = onSelect
                val capturedAny = items
                val changed2 = p3.changed(onSolve2) or p3.changedInstance(capturedAny)
                // The index counts as changed when p4's 0x30 bits equal 32, or when p4 masked with
                // 0x70 and xored with 0x30 exceeds 32 and the composer reports p2 changed; with p4
                // = 0 that value is 48, so the answer rests on p3.changed(p2).
                val changed3 = (
                    (p4 and 0x70 xor 0x30) > 32 && p3.changed(p2) ||
                    (p4 and 0x30) == 32
                )
                val changedAll = changed3 or changed2
                var rememberedValue2 = p3.rememberedValue()
                if (changedAll || rememberedValue2 == u_2.a) {
                    val captured1 = onSolve2
                    val captured2 = capturedAny
                    // The lambda looks up captured2[p2] when clicked, reading from the list
                    // captured at its last rebuild rather than the anime read above.
                    rememberedValue2 = {
                        captured1(captured2[p2])
                    }
                    p3.updateRememberedValue(rememberedValue2)
                }
                p3.endReplaceGroup()
                // Unlike SessionCard, MediaDetailCard gets enabled unchanged.
                MediaDetailCard(anime, enabled, rememberedValue2 as () -> Unit, p3, 8)
            }
        }
    }
}
