package app.restart

import androidx.compose.runtime.Composer
import app.runtime.ComposeUtils.updateChangedFlags
import app.ui.UiSupport

/** Reruns UiSupport.codeScannerLauncher with the same callback. */
class CodeScannerRestart(val changed: Int, val kind: Int, val onCodeReceived: Function1<*, *>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiSupport.codeScannerLauncher(onCodeReceived, composer, updateChangedFlags(changed or 1))
    }
}
