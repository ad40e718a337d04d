/*
 * Draws one Poster per grid cell; the scope and index arguments go unused.
 */
package anime.browse

import androidx.compose.runtime.Composable
import app.download.ui.Poster
import androidx.compose.foundation.lazy.grid.LazyGridItemScope

object ItemContentRenderer {

    @Composable
    operator fun invoke(it: LazyGridItemScope, index: Int) {
        Poster()
    }
}
