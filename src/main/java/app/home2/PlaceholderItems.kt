/*
 * Draws one Poster at a fixed 156 dp height, the same for every list slot it is invoked for.
 */
package app.home2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.download.ui.Poster

object PlaceholderItems {

    @Composable
    operator fun invoke(items: LazyItemScope, index: Int) {
        Poster(
            modifier = Modifier.height(156.dp)
        )
    }
}
