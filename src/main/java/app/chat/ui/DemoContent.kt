/*
 * Builds composable lambdas that fill other components' content slots: button labels, a plain
 * tooltip and text-field decoration boxes. Each function only captures its text, so a decoration
 * lambda must be rebuilt with the field's current value for its empty check to stay right.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp

/**
 * The RowScope receiver fits a button's content slot, and the label stays white whatever colors
 * the button uses.
 */
fun whiteButtonLabel(text: String): @Composable RowScope.() -> Unit = {
    Text(text, color = Color.White)
}

/**
 * PlainTooltip is an experimental Material 3 API, hence the opt-in; the TooltipScope receiver lets
 * the lambda be passed as tooltip content.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun tooltipContent(text: String): @Composable TooltipScope.() -> Unit = {
    PlainTooltip {
        Text(text)
    }
}

fun buttonLabel(text: String): @Composable RowScope.() -> Unit = {
    Text(text)
}

fun outlinedButtonLabel(text: String): @Composable RowScope.() -> Unit = {
    Text(text)
}

/* Shows a masked placeholder while the field is empty. */
fun passwordDecoration(text: String): @Composable (inner: @Composable () -> Unit) -> Unit = { inner ->
    if (text.isEmpty()) {
        Text("••••••••", color = Color.White.copy(alpha = 0.2f), fontSize = 15.sp)
    }
    inner()
}

fun phoneDecoration(text: String): @Composable (inner: @Composable () -> Unit) -> Unit = { inner ->
    Box(contentAlignment = Alignment.Center) {
        // The hint shows only while text is empty, and the Box centers it over the same spot as
        // the input.
        if (text.isEmpty()) {
            Text(
                "09xxxxxxxxx",
                color = Color.White.copy(alpha = 0.2f),
                fontSize = 17.sp,
                letterSpacing = 5.sp
            )
        }
        // inner() runs on every pass, so the editable field is shown whether or not the hint is.
        inner()
    }
}

fun emailDecoration(text: String): @Composable (inner: @Composable () -> Unit) -> Unit = { inner ->
    Box(contentAlignment = Alignment.Center) {
        if (text.isEmpty()) {
            Text("email@example.com", color = Color.White.copy(alpha = 0.2f), fontSize = 15.sp)
        }
        inner()
    }
}

/* Forces left-to-right layout for the text. */
fun ltrContent(text: String): @Composable (@Composable () -> Unit) -> Unit = {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // The left-to-right override reaches only composables inside this provider.
        Text(text)
    }
}

fun textButtonLabel(text: String): @Composable RowScope.() -> Unit = {
    Text(text)
}
