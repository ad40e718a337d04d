@file:JvmName("ProfileScreen")

package top.valromex.donghova.features.profile.presentation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.ThemeColors

/** A page's title line, as PageActionContent (kind 0) composes it. */
@Composable
fun headerText(text: String, dark: Boolean) =
    Text(text, fontSize = 18.sp, fontWeight = FontWeight.Bold, color = ThemeColors.getText(dark))
