@file:JvmName("WalletComposables")
@file:JvmMultifileClass

package app.wallet.ui

import Y.given
import Y.run
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.persian.PersianNumbers
import theme.ThemeColors

/** The withdraw form's names for the wallet's own field, button and number format. */
fun PersianNumbers.format(value: Long): String = formatPersianNumber(value)

/**
 * The form's text field (AmountTextField) in a restart group that ButtonContent (kind 0) restarts; bits 2 and 3 of
 * [defaults] leave [label] and [isNumeric] at their defaults.
 */
@Suppress("UNCHECKED_CAST")
fun AmountField(
    value: String, onValueChange: (String) -> Unit, label: String?, isNumeric: Boolean,
    composer: Composer, changed: Int, defaults: Int,
) {
    val restart = composer.startRestartGroup(-1287425364)
    restart.run {
        AmountTextField(value, onValueChange, if (defaults.given(2)) label!! else "مبلغ (تومان)", !defaults.given(3) || isNumeric)
    }
    restart.endRestartGroup()?.updateScope(
        ButtonContent(value, onValueChange, label, isNumeric, changed, defaults, 0) as (Composer, Int) -> Unit
    )
}

/** The form's submit button (GradientButton) in a restart group that TextFieldLambda restarts; bit 2 of [defaults] leaves [activeColor] at the primary colour. */
@Suppress("UNCHECKED_CAST")
@JvmName("OptionItem")
fun OptionItem(
    text: String, loading: Boolean, activeColor: Color, enabled: Boolean, onClick: () -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) {
    val restart = composer.startRestartGroup(1931460722)
    restart.run { GradientButton(text, loading, if (defaults.given(2)) activeColor else ThemeColors.primary, enabled, onClick) }
    restart.endRestartGroup()?.updateScope(
        TextFieldLambda(text, loading, activeColor.value.toLong(), enabled, onClick, changed, defaults) as (Composer, Int) -> Unit
    )
}
