/*
 * Wrapper types and two hosts. ThemeHost unwraps a colour scheme, shapes and typography into
 * MaterialTheme around AppSingletons.defaultContent. DialogHost shows a BasicAlertDialog that
 * takes its DialogProperties from a WindowProperties and composes a ComposableLambda by hand.
 */
package app.ui.compose

import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.lambda.ComposableLambda
import app.window.WindowProperties
import top.valromex.donghova.app.AppSingletons

// The Material pieces whose restart lambdas SharedRestartBlock holds (kinds 2-4), under the names it calls.

class ThemeColorScheme(@JvmField val value: ColorScheme)

/**
 * Holds the Shapes unchanged; apply passes its value straight to MaterialTheme.
 */
class ThemeShapes(@JvmField val value: Shapes)

/**
 * Carries no data; apply takes it but gives MaterialTheme no motion from it.
 */
class ThemeMotion

class ThemeTypography(@JvmField val value: Typography)

class ComponentState

class ComponentColors

/** MaterialTheme over the app's default content. */
object ThemeHost {
    /**
     * The content is always AppSingletons.defaultContent, invoked with the current composer and
     * changed 0, whatever the caller composes around this call.
     */
    @JvmStatic
    @Composable
    fun apply(colors: ThemeColorScheme, shapes: ThemeShapes, motion: ThemeMotion, typography: ThemeTypography) =
        MaterialTheme(colors.value, shapes.value, typography.value) { AppSingletons.defaultContent.invoke(currentComposer, 0) }
}

/** A basic alert dialog around the content. */
object DialogHost {
    /**
     * onDismiss runs when the dialog requests dismissal; content is invoked with the current
     * composer and changed 0 inside the dialog.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun show(onDismiss: () -> Unit, modifier: Modifier, properties: WindowProperties, content: ComposableLambda) =
        BasicAlertDialog(onDismiss, modifier, properties.properties) { content.invoke(currentComposer, 0) }
}
