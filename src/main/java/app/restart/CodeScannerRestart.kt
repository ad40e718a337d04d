package app.restart

import androidx.compose.runtime.Composer
import app.login.ComposableRenderer

/** UiSupport.codeScannerLauncher's restart lambda: the first commit's ComposableRenderer, kind 0 (UiSupport.ActionContent). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun CodeScannerRestart(changed: Int, kind: Int, onCodeReceived: Function1<*, *>): (Composer, Int) -> Unit =
    ComposableRenderer(changed, kind, onCodeReceived) as (Composer, Int) -> Unit
