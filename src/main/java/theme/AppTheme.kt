/*
 * Wraps the content held in AppContentHolder in the app's theme. The layers are the dark-flag
 * local, then the Material colour scheme, then the app font, then a full-size Surface painted with
 * the scheme's background.
 */
package theme

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import top.valromex.donghova.app.AppContentHolder

/** The app's colours (dark or light) and typeface around the app's content, with [LocalDarkTheme] set to [darkTheme]. */
@Composable
fun AppTheme(darkTheme: Boolean) {
    @Suppress("UNCHECKED_CAST")
    val content = AppContentHolder.appContentLambda as @Composable () -> Unit
    // Set outermost, so any composable in the content that reads LocalDarkTheme sees this call's
    // flag.
    CompositionLocalProvider(LocalDarkTheme provides darkTheme) {
        MaterialTheme(colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme) {
            // Copies the inherited style and swaps only the font family, so sizes and weights stay
            // as the enclosing MaterialTheme provides them.
            ProvideTextStyle(LocalTextStyle.current.copy(fontFamily = AppFontFamily)) {
                Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background, content = content)
            }
        }
    }
}
