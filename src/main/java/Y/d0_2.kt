/*
 * Draws a Material 3 Icon from an ImageVector with a packed tint color, inside the caller's
 * composition.
 */
package Y

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Material 3 Icon for an ImageVector. */
object d0_2 {
    /**
     * The tint is unpacked with toColor; changed is not read.
     */
    @JvmStatic
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int) =
        composer.run { Icon(imageVector, contentDescription, modifier, tint.toColor()) }
}
