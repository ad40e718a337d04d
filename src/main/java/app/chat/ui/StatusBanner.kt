/*
 * Full-screen centred status screens with an icon, a message and an optional button, coloured from
 * ThemeColors according to the LocalThemeFlag dark-mode value. StatusBanner tints its icon with
 * the theme icon tint and shows a labelled button only when both the label and the handler are
 * passed. ErrorBanner tints its icon with the primary colour, uses slightly larger gaps and shows
 * a button whenever a handler is passed, with the button label drawn by
 * SecondaryContentHolder.content. Both fill the space allowed by the caller's modifier after
 * adding 24dp of padding.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalThemeFlag
import theme.ThemeColors

/**
 * The title is required, and description doubles as the button label, so passing a description
 * without onClick shows nothing extra.
 */
@Composable
fun StatusBanner(
            title: String,
            modifier: Modifier = Modifier,
            icon: ImageVector,
            description: String? = null,
            onClick: (() -> Unit)? = null
        ) {
            // The flag is read from a composition local, so a theme change recomposes the banner
            // with the new colours.
            val isDark = LocalThemeFlag.current
            val iconTint = ThemeColors.iconTint(isDark)
            // fillMaxSize comes after the caller's modifier, so callers can limit the area, but
            // the column still expands to fill whatever space it is given.
            Column(
                modifier = modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(64.dp),
                    tint = iconTint
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = title,
                    color = ThemeColors.textSecondary(isDark),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
                // The action button is shown only when both its label and its handler are given.
                if (description != null && onClick != null) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Button(
                        onClick = onClick,
                        colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.buttonColor(isDark))
                    ) {
                        Text(text = description)
                    }
                }
            }
        }

        /**
         * Unlike StatusBanner, modifier has no default and must be passed, and whether the button
         * appears depends only on onButtonClick.
         */
        @Composable
        fun ErrorBanner(
            message: String,
            modifier: Modifier,
            icon: ImageVector,
            onButtonClick: (() -> Unit)?
        ) {
            val isDark = LocalThemeFlag.current
            // This colour is taken without the isDark flag, unlike the other colours here.
            val primary = ThemeColors.primary

            Column(
                modifier = modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(64.dp),
                    tint = primary
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = message,
                    color = ThemeColors.textSecondary(isDark),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
                if (onButtonClick != null) {
                    Spacer(modifier = Modifier.height(20.dp))
                    // The label is not passed in; it is supplied by
                    // SecondaryContentHolder.content, invoked with this row scope.
                    Button(
                        onClick = onButtonClick,
                        colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.buttonColor(isDark)),
                        content = { SecondaryContentHolder.content(this, currentComposer, 0) }
                    )
                }
            }
        }
