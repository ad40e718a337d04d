package affiliate.ui

import androidx.compose.foundation.lazy.LazyItemScope as d_2
import android.content.Context
import androidx.compose.foundation.layout.y0_2
import androidx.compose.ui.platform.p0_2
import d0.v_2

/**
 * Referral code card with copy and share callbacks, followed by 20f spacing.
 */
class ActionItem(
    @JvmField val myCode: String,
    @JvmField val myLink: String,
    @JvmField val clipboard: p0_2,
    @JvmField val context: Context
) : Function3<d_2, v_2, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: d_2, composer: v_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.u()) {
            composer.x()
        } else {
            composer.M(-640003148)
            val clipboardChanged = composer.l(clipboard)
            // Plain or, not ||, so every comparison call runs and each input's slot is always
            // updated. A change in clipboard, code or context rebuilds the copy callback.
            val codeChanged = clipboardChanged or composer.L(myCode)
            val copyInputsChanged = codeChanged or composer.l(context)
            var onCopy = composer.g()
            val empty = d0.u_2.a
            if (copyInputsChanged || onCopy === empty) {
                onCopy = h_2(clipboard, myCode, context, 0)
                composer.F(onCopy)
            }
            val onCopyCode = onCopy as () -> Unit
            composer.E()
            composer.M(-639995171)
            // The share callback depends only on link and context, so a clipboard change leaves it
            // untouched.
            val shareInputsChanged = composer.L(myLink) or composer.l(context)
            var onShare = composer.g()
            if (shareInputsChanged || onShare === empty) {
                onShare = C.l_2(context, myLink, 12)
                composer.F(onShare)
            }
            val onShareLink = onShare as () -> Unit
            composer.E()
            AffiliateScreens.ReferralCodeCard(myCode, myLink, onCopyCode, onShareLink, composer, 0)
            androidx.compose.foundation.layout.k_2.d(composer, y0_2.f(androidx.compose.ui.Modifier.Companion, 20f))
        }
    }
}
