@file:JvmName("WalletComposables")
@file:JvmMultifileClass

package app.wallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The balance card's label and amount (FieldContent's composable): a StatItem. */
@Composable
@JvmName("LabeledValue")
fun LabeledValue(label: String, value: Long, color: Color, modifier: Modifier) = StatItem(label, value, color, modifier)
