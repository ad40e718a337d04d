package animation

import androidx.compose.runtime.MutableState

/** An infinite transition: its animations and whether it runs. */
interface TransitionHolder {
    val animations: MutableList<TransitionAnimation>
    val running: MutableState<Boolean>
}
