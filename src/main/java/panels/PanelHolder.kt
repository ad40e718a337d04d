package panels

import androidx.compose.runtime.State

/** Holds a panel's content as Compose state. */
interface PanelHolder {
    val content: State<*>
}
