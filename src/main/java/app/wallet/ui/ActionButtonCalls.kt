@file:JvmName("WalletComposables")
@file:JvmMultifileClass

package app.wallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** [ActionButton] with its colour packed in a Long, as its restart lambda (DispatchLambda kind 0) calls it. */
@Composable
fun ActionButton(text: String, icon: ImageVector, color: Long, modifier: Modifier, onClick: () -> Unit) =
    ActionButton(text, icon, Color(color.toULong()), modifier, onClick)
