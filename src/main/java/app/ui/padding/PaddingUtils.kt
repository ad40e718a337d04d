package app.ui.padding

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object PaddingUtils {
    /** clip(shape): its caller passes a rounded shape and names the result "clipped". */
    @JvmStatic
    fun paddingOf(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
