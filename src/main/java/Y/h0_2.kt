package Y

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import top.valromex.donghova.app.AppComposables

/** MaterialTheme over the app's default content, as its restart lambda (J.D_2 kind 2) calls it. */
object h0_2 {
    @JvmStatic
    fun b(colorScheme: M_2, shapes: I1_2, typography: g3_2, composer: Composer, changed: Int) =
        composer.run { MaterialTheme(colorScheme, shapes, typography) { AppComposables.content.invoke(currentComposer, 0) } }
}
