package app.login

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

// lowers the countdown by one after a second, if any time is left
suspend fun CountdownTicker(countdown: MutableIntState) {
    if (countdown.intValue > 0) {
        delay(1000L)
        // The value is read again after the delay, so any update made while waiting is what gets
        // lowered.
        countdown.intValue = countdown.intValue - 1
    }
}
