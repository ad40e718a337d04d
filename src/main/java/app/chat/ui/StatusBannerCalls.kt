package app.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** The banners of StatusBanner.kt under the holder name their callers use. */
object StatusBanner {
    /** The error banner with its retry button; a null modifier or icon takes the default. */
    @JvmStatic
    @Composable
    fun showBanner(message: String, modifier: Modifier?, icon: ImageVector?, onRetry: (() -> Unit)?) {
        ErrorBanner(message, modifier ?: Modifier, icon ?: Icons.errorIcon, onRetry)
    }

    /** The icon-and-title banner, with an action button when both label and handler are given. */
    @JvmStatic
    @Composable
    fun showBanner(
        title: String,
        modifier: Modifier? = null,
        icon: ImageVector,
        description: String? = null,
        onClick: (() -> Unit)? = null
    ) {
        StatusBanner(title, modifier ?: Modifier, icon, description, onClick)
    }

    /** The error banner with its retry button (the primary retry); the thread offers no second action. */
    @JvmStatic
    @Composable
    fun showMessage(text: String, actionText: String?, secondaryRetryText: String?, primaryRetryRunnable: () -> Unit) {
        ErrorBanner(text, Modifier, Icons.errorIcon, primaryRetryRunnable)
    }
}
