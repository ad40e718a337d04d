package app.decor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocalThemeFlag
import theme.ThemeColors

/** The screen's background, the first child of ScreenScaffold's box: the theme's background colour over the whole box. */
object Backdrop {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier?) {
        Box((modifier ?: Modifier).fillMaxSize().background(ThemeColors.background(LocalThemeFlag.current)))
    }
}
