package app.state

import androidx.compose.runtime.Composable

/** Keeps the saved state of the content it provides under a key. */
interface StateHolder {
    @Composable
    fun provideContent(key: Any, content: @Composable () -> Unit)
}
