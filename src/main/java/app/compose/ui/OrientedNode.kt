package app.compose.ui

import androidx.compose.foundation.gestures.Orientation

/** A layout node laid out along [orientation]. */
class OrientedNode(@JvmField var orientation: Orientation)
