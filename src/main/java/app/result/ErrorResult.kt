package app.result

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.ui.ErrorBanner
import app.chat.ui.Icons
import Y.run

/** The error state as ContentLambda (kind 0) reruns it: the banner with [message], without a retry. */
object ErrorResult {
    @JvmStatic
    fun render(message: String, modifier: Modifier, composer: Composer, changed: Int) =
        composer.run { ErrorBanner(message, modifier, Icons.errorIcon, null) }
}
