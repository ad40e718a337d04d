/*
 * Builds the frame around a form field for a Compose text field decoration. It applies width,
 * clip, background, border and padding modifiers, then stacks a hint label and the inner field in
 * a Box. The kind value changes only the last padding argument. The text value decides whether the
 * hint is shown. Colours come from ThemeColors for the dark flag.
 */
package app.donate

import A0.G_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.y0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import t.z_2
import theme.ThemeColors

class DonateSectionContent(
    val widthFraction: Float,
    val dark: Boolean,
    val text: String,
    val label: String,
    val kind: Int
) : @Composable (@Composable () -> Unit) -> Unit {

    // Draws the field frame and shows the label as a placeholder while the text is empty
    @Composable
    override fun invoke(inner: @Composable () -> Unit) {
        // The alignment, start modifier and shape are computed once and are shared by all three
        // branches.
        val boxAlignment = t0.c_2.a
        val containerModifier: Modifier = Modifier.Companion
        val shape = G_2.b
        // Kinds 0 and 1 build the same frame. Every other value, negatives included, reaches else.
        // That branch differs only in passing 14f instead of 13f as the second padding argument.
        when (kind) {
            0 -> {
                // The same 12f value is given to both the clip and the border, so the two outlines
                // match.
                val widthModifier = y0_2.h(y0_2.d(containerModifier, 1.0F), widthFraction, 0.0F, 2)
                val clipped = x0.k_2.c(widthModifier, I.e_2.a(12f))
                val backgrounded = z_2.e(clipped, ThemeColors.background(dark), shape)
                val bordered = z_2.g(backgrounded, 1f, ThemeColors.border(dark), I.e_2.a(12f))
                val padded = androidx.compose.foundation.layout.k_2.s(bordered, 14f, 13f)
                Box(modifier = padded, contentAlignment = boxAlignment) {
                    // The label disappears as soon as the text has any character, even a single
                    // space. Being placed before inner() in the Box, it is drawn underneath the
                    // field.
                    if (text.isEmpty()) {
                        Text(text = label, color = ThemeColors.hint(dark), fontSize = 14.sp)
                    }
                    inner()
                }
            }
            1 -> {
                val widthModifier = y0_2.h(y0_2.d(containerModifier, 1.0F), widthFraction, 0.0F, 2)
                val clipped = x0.k_2.c(widthModifier, I.e_2.a(12f))
                val backgrounded = z_2.e(clipped, ThemeColors.background(dark), shape)
                val bordered = z_2.g(backgrounded, 1f, ThemeColors.border(dark), I.e_2.a(12f))
                val padded = androidx.compose.foundation.layout.k_2.s(bordered, 14f, 13f)
                Box(modifier = padded, contentAlignment = boxAlignment) {
                    if (text.isEmpty()) {
                        Text(text = label, color = ThemeColors.hint(dark), fontSize = 14.sp)
                    }
                    inner()
                }
            }
            else -> {
                val widthModifier = y0_2.h(y0_2.d(containerModifier, 1.0F), widthFraction, 0.0F, 2)
                val clipped = x0.k_2.c(widthModifier, I.e_2.a(12f))
                val backgrounded = z_2.e(clipped, ThemeColors.background(dark), shape)
                val bordered = z_2.g(backgrounded, 1f, ThemeColors.border(dark), I.e_2.a(12f))
                val padded = androidx.compose.foundation.layout.k_2.s(bordered, 14f, 14f)
                Box(modifier = padded, contentAlignment = boxAlignment) {
                    if (text.isEmpty()) {
                        Text(text = label, color = ThemeColors.hint(dark), fontSize = 14.sp)
                    }
                    inner()
                }
            }
        }
    }
}
