/*
 * Draws one lazy-list row for a given index, and kind decides how items[num] is cast and shown.
 * Each call merges change checks into the flag word, then either skips the group or draws. The
 * checks cover the index, and for kinds other than 0 also the item scope. Kind 0 draws a
 * transaction row directly. The other kinds wrap the element in a content object and pass it to
 * CircularIndicator.drawIndicator inside a replace group.
 */
package app.coins.ui

import androidx.compose.foundation.lazy.LazyItemScope as d_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.y0_2
import app.chat.ui.CircularIndicator
import androidx.compose.runtime.Composer
import top.valromex.donghova.features.coins.data.CoinTxDto
import top.valromex.donghova.features.profile.presentation.FeatureData
import top.valromex.donghova.features.profile.presentation.ProfileContentLambda
import top.valromex.donghova.features.profile.presentation.ProfileIndexedContent

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class CoinListItems(val kind: Int, val items: List<*>, val isHighlighted: Boolean) : (d_2, Int, Composer, Int) -> Unit {
    override fun invoke(lazyItemScope: d_2, num: Int, composer: Composer, num2: Int) {
        var i: Int
        when (this.kind) {
            0 -> {
                // When the caller left the index bits under mask 0x30 empty, they become 32 if num
                // changed and 16 if not; e.g. num2 = 0x80 with num unchanged gives i2 = 0x90.
                val i2 = if ((num2 and 0x30) == 0) num2 or (if (composer.changed(num)) 32 else 16) else num2
                // Skips only when the masked flags equal 144 and the composer allows it: 0x90
                // qualifies, while num2 = 0 yields 16 or 32 and always draws.
                if ((i2 and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    CoinUiComponents.TransactionRow(items[num] as CoinTxDto, isHighlighted, composer, 0)
                    k_2.d(composer, y0_2.f(androidx.compose.ui.Modifier.Companion, 8f))
                }
            }
            1 -> {
                if ((num2 and 6) == 0) {
                    // Scope bits under mask 6 become 4 if the scope changed and 2 if not, but only
                    // when the caller left them empty.
                    i = (if (composer.changed(lazyItemScope)) 4 else 2) or num2
                } else {
                    i = num2
                }
                if ((num2 and 0x30) == 0) {
                    i = i or (if (composer.changed(num)) 32 else 16)
                }
                // The first argument is false only when the masked word is 146, i.e. scope and
                // index unchanged, bit 7 set and bit 0 clear; num2 = 0x80 with nothing changed
                // gives i = 0x92.
                if (composer.shouldExecute((i and 0x93) != 146, i and 1)) {
                    val data = items[num] as FeatureData
                    composer.startReplaceGroup(1126503378)
                    // The last argument shifts the index bits down into the first-parameter slot
                    // and adds fixed bits: i = 0x20 gives (0x20 shr 3) and 0xe = 4, then 0x6004.
                    CircularIndicator.drawIndicator(num, null, 0, 0, m0.s_2.c(88275109, ProfileContentLambda(0, data, isHighlighted), composer), composer, (((i and 0x7e) shr 3) and 0xe) or 0x6000)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if ((num2 and 6) == 0) {
                    i = (if (composer.changed(lazyItemScope)) 4 else 2) or num2
                } else {
                    i = num2
                }
                if ((num2 and 0x30) == 0) {
                    i = i or (if (composer.changed(num)) 32 else 16)
                }
                if (composer.shouldExecute((i and 0x93) != 146, i and 1)) {
                    val str = items[num] as String
                    composer.startReplaceGroup(292088918)
                    // Kind 2 and the fallback branch differ only in their group keys and the last
                    // ProfileIndexedContent argument, 0 here and 1 below.
                    CircularIndicator.drawIndicator(num, null, 0, 0, m0.s_2.c(1168245767, ProfileIndexedContent(num, str, this.isHighlighted, 0), composer), composer, (((i and 0x7e) shr 3) and 0xe) or 0x6000)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if ((num2 and 6) == 0) {
                    i = (if (composer.changed(lazyItemScope)) 4 else 2) or num2
                } else {
                    i = num2
                }
                if ((num2 and 0x30) == 0) {
                    i = i or (if (composer.changed(num)) 32 else 16)
                }
                if (composer.shouldExecute((i and 0x93) != 146, i and 1)) {
                    // The Triple must hold an androidx.compose.ui.graphics.vector.ImageVector followed by two Strings, otherwise the casts
                    // throw.
                    val triple = items[num] as Triple<*, *, *>
                    composer.startReplaceGroup(292666820)
                    val icon = triple.first as androidx.compose.ui.graphics.vector.ImageVector
                    val title = triple.second as String
                    val subtitle = triple.third as String
                    CircularIndicator.drawIndicator(num, null, 0, 0, m0.s_2.c(769659409, Y.l1(icon, title, subtitle, this.isHighlighted), composer), composer, (((i and 0x7e) shr 3) and 0xe) or 0x6000)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((num2 and 6) == 0) {
                    i = (if (composer.changed(lazyItemScope)) 4 else 2) or num2
                } else {
                    i = num2
                }
                if ((num2 and 0x30) == 0) {
                    i = i or (if (composer.changed(num)) 32 else 16)
                }
                if (composer.shouldExecute((i and 0x93) != 146, i and 1)) {
                    // Any kind outside 0 to 3, negatives included, lands here and reads the
                    // element as a String.
                    val str2 = items[num] as String
                    composer.startReplaceGroup(1211574331)
                    CircularIndicator.drawIndicator(num, null, 0, 0, m0.s_2.c(-1374617876, ProfileIndexedContent(num, str2, this.isHighlighted, 1), composer), composer, (((i and 0x7e) shr 3) and 0xe) or 0x6000)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
