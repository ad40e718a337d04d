/*
 * Adds fixed vertical gaps between home list rows, picking 8, 12 or 24 dp from a variant number;
 * the companion holds one shared instance per variant.
 */
package app.home2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope

class SpacerItemContent(private val variant: Int) {

    @Composable
    operator fun invoke(items: LazyItemScope) {
        // Variant 3, for example, gives 24 dp; 7 and every number outside 0–6 fall to the 24 dp
        // default.
        val height = when (variant) {
            0 -> 12
            1 -> 24
            2 -> 8
            3 -> 24
            4 -> 8
            5 -> 24
            6 -> 8
            else -> 24
        }

        val modifier = Modifier.height(height.dp)
        Spacer(modifier = modifier)
    }

    /**
     * Several constants share a height but keep distinct variants, so each is a separate object.
     */
    companion object {
        val PAD_12 = SpacerItemContent(0)
        val PAD_24 = SpacerItemContent(1)
        val PAD_8 = SpacerItemContent(2)
        val PAD_24_B = SpacerItemContent(3)
        val PAD_8_B = SpacerItemContent(4)
        val PAD_24_C = SpacerItemContent(5)
        val PAD_8_C = SpacerItemContent(6)
        val PAD_24_D = SpacerItemContent(7)
    }
}
