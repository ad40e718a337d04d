package anime.browse

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.download.ui.Poster
import app.functions.StableMarker

object ItemContentRenderer {

    @Composable
    operator fun invoke(it: StableMarker, index: Int) {
        Poster(null, Modifier, currentComposer, 0, 0)
    }
}
