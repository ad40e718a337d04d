/*
 * Builds two callbacks and draws one item with them through AffiliateScreens.ReferralCodeCard. The
 * first callback comes from h_2 with clipboard, myCode and context. The second comes from C.l_2
 * with context and myLink. Each callback has its own replace group and is rebuilt only when one of
 * its own inputs changed or its slot is still empty, so the child otherwise gets the same
 * instance.
 */
package affiliate.ui

import androidx.compose.foundation.lazy.LazyItemScope as d_2
import android.content.Context
import androidx.compose.foundation.layout.y0_2
import androidx.compose.ui.platform.ClipboardManager as p0_2
import androidx.compose.runtime.Composer

class ActionItem(
    @JvmField val myCode: String,
    @JvmField val myLink: String,
    @JvmField val clipboard: p0_2,
    @JvmField val context: Context
) : Function3<d_2, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: d_2, composer: Composer, changed: Int) {
        // The body is skipped when the changed bits masked with 0x11 equal 16 and the composer
        // allows skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-640003148)
            val clipboardChanged = composer.changedInstance(clipboard)
            // Uses or, not ||, so every changed call runs on each pass and the composer records
            // all three inputs even after an earlier one reported a change.
            val codeChanged = clipboardChanged or composer.changed(myCode)
            val copyInputsChanged = codeChanged or composer.changedInstance(context)
            var onCopy = composer.rememberedValue()
            val empty = d0.u_2.a
            if (copyInputsChanged || onCopy === empty) {
                onCopy = h_2(clipboard, myCode, context, 0)
                composer.updateRememberedValue(onCopy)
            }
            val onCopyCode = onCopy as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(-639995171)
            // The second callback depends only on myLink and context, so a new clipboard or code
            // leaves it alone.
            val shareInputsChanged = composer.changed(myLink) or composer.changedInstance(context)
            var onShare = composer.rememberedValue()
            if (shareInputsChanged || onShare === empty) {
                onShare = C.l_2(context, myLink, 12)
                composer.updateRememberedValue(onShare)
            }
            val onShareLink = onShare as () -> Unit
            composer.endReplaceGroup()
            AffiliateScreens.ReferralCodeCard(myCode, myLink, onCopyCode, onShareLink, composer, 0)
            androidx.compose.foundation.layout.k_2.d(composer, y0_2.f(androidx.compose.ui.Modifier.Companion, 20f))
        }
    }
}
