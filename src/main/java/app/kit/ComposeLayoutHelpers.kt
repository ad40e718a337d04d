package app.kit

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.update.ui.ComposeHelpers

/** The composer's materialized modifier, under the name the lowered plans screen calls (ComposeHelpers'). */
object ComposeLayoutHelpers {
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = ComposeHelpers.materializeModifier(composer, modifier)
}
