package Y

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import top.valromex.donghova.app.AppComposables
import androidx.compose.material3.Shapes
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography

/** MaterialTheme over the app's default content, as its restart lambda (J.D_2 kind 2) calls it. */
object h0_2 {
    @JvmStatic
    fun b(colorScheme: ColorScheme, shapes: Shapes, typography: Typography, composer: Composer, changed: Int) =
        composer.run { MaterialTheme(colorScheme, shapes, typography) { AppComposables.content.invoke(currentComposer, 0) } }
}
