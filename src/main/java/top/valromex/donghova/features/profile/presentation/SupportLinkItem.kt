/*
 * Shows one of two support contact rows. kind 0 gives the Telegram row with a green icon
 * background, and any other value gives the email row. Each click runs an OpenLinkAction created
 * with index 0 or 1. isEnabled is passed on as InfoRow's isDark flag.
 */
package top.valromex.donghova.features.profile.presentation

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import theme.IosGreen
import theme.indigoLight
import ui.Telegram

@Composable
fun LazyItemScope.SupportLinkItem(
    kind: Int,
    context: Context,
    isEnabled: Boolean
) {
    if (kind == 0) {
        // Keyed on scope and context, so the action is rebuilt only when either changes.
        val openLink = remember(this, context) {
            OpenLinkAction(this, context, 0)
        }
        InfoRow(
            icon = Telegram,
            label = "تلگرام پشتیبانی",
            value = "@nova_support",
            iconBg = IosGreen,
            isDark = isEnabled,
            onClick = openLink
        )
    } else {
        val openLink = remember(this, context) {
            OpenLinkAction(this, context, 1)
        }
        InfoRow(
            icon = Telegram,
            label = "ایمیل پشتیبانی",
            value = "support@nova.example",
            iconBg = indigoLight(isEnabled),
            isDark = isEnabled,
            onClick = openLink
        )
    }
}
