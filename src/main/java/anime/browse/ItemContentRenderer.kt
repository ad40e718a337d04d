package anime.browse

import androidx.compose.runtime.Composable
import app.download.ui.Poster
import app.functions.StableMarker

object ItemContentRenderer {

    @Composable
    operator fun invoke(it: StableMarker, index: Int) {
        Poster()
    }
}
