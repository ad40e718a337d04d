@file:JvmName("WalletComposables")
@file:JvmMultifileClass

package app.wallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.persian.PersianNumbers
import theme.ThemeColors

/** The withdraw form's names for the wallet's own field, button and number format. */
fun PersianNumbers.format(value: Long): String = formatPersianNumber(value)

@Composable
fun AmountField(value: String, onValueChange: (String) -> Unit, label: String = "مبلغ (تومان)", isNumeric: Boolean = true) =
    AmountTextField(value, onValueChange, label, isNumeric)

@Composable
@JvmName("OptionItem")
fun OptionItem(text: String, loading: Boolean, activeColor: Color = ThemeColors.primary, enabled: Boolean, onClick: () -> Unit) =
    GradientButton(text, loading, activeColor, enabled, onClick)
