package app.lazy

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** The code scanner's effect over its launcher; no file holds the scanner's intent, so it launches nothing. */
class LaunchLambda(val context: Context, val launcher: ManagedActivityResultLauncher<*, *>, val kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {}
}
