package app.ui.compat

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.luminance
import android.content.Context
import android.util.TypedValue
import com.google.android.material.resources.MaterialAttributes

object ComposeUiUtils {
    /** Keeps the system bars' icons readable on the theme's background: light icons on a dark one, dark icons on a light one. */
    @JvmStatic
    @Composable
    fun ContentHost() {
        val view = LocalView.current
        val dark = MaterialTheme.colorScheme.background.luminance() < 0.5f
        SideEffect {
            val window = (view.context as? Activity)?.window ?: return@SideEffect
            WindowCompat.getInsetsController(window, view).apply {
                isAppearanceLightStatusBars = !dark
                isAppearanceLightNavigationBars = !dark
            }
        }
    }

    /** The theme attribute's value; throws naming [component] when the theme lacks it. */
    @JvmStatic
    fun resolveTypedValueOrThrow(context: Context, attr: Int, component: String?): TypedValue =
        MaterialAttributes.resolveTypedValueOrThrow(context, attr, component.orEmpty())

    /** The theme attribute's value, or null when the theme lacks it. */
    @JvmStatic
    fun resolveTypedValue(context: Context, attr: Int): TypedValue? = MaterialAttributes.resolve(context, attr)
}
