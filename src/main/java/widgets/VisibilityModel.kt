package widgets

import androidx.compose.runtime.State

/** Whether something is visible, as Compose state of a Boolean. */
interface VisibilityModel {
    val visible: State<*>
}
