package subscription.ui

import Y.run
import androidx.compose.runtime.Composer
import app.theme.LocalThemeFlag

/** The plans screen's header and discount-code card, for the lowered list items that hand their composer on. */
object SubscriptionScreens {
    @JvmStatic
    fun PlansHeader(changed: Int, composer: Composer) = composer.run { PlansIntro(LocalThemeFlag.current) }

    @JvmStatic
    fun DiscountCodeField(
        code: String, discountPercent: Int, isApplying: Boolean,
        onCodeChange: (String) -> Unit, onApply: () -> Unit, composer: Composer, changed: Int
    ) = composer.run { DiscountCodeCard(code, discountPercent, isApplying, LocalThemeFlag.current, onCodeChange, onApply) }
}
