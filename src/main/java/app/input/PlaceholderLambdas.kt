package app.input

import Y.run
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import theme.ThemeColors

/** The discount field's decoration box (kind 2): the muted "discount code" hint while the field is empty, then the field. */
class PlaceholderLambdas(private val isDark: Boolean, private val value: String, private val kind: Int) :
    Function3<@Composable () -> Unit, Composer, Int, Unit> {
    override fun invoke(innerTextField: @Composable () -> Unit, composer: Composer, changed: Int) = composer.run {
        if (value.isEmpty()) Text("\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641", color = ThemeColors.textMuted(isDark), fontSize = 14.sp)
        innerTextField()
    }
}
