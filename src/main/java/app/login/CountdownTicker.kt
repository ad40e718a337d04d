package app.login

import d0.H0_2
import kotlinx.coroutines.delay

// lowers the countdown by one after a second, if any time is left
suspend fun CountdownTicker(countdown: H0_2) {
    if (countdown.e() > 0) {
        delay(1000L)
        // The value is read again after the delay, so any update made while waiting is what gets
        // lowered.
        countdown.j(countdown.e() - 1)
    }
}
