package A0

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.asComposePath

/** Path's calls as the lowered code makes them. */
object V_2 {
    /** addRoundRect(roundRect). */
    @JvmStatic
    fun c(path: m_2, roundRect: RoundRect) = path.a.asComposePath().addRoundRect(roundRect)
}
