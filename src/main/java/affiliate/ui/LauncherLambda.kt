package affiliate.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/**
 * A remembered click that hands [key] on, picked by [kind]. Kind 1 is the watch-party code chip: the
 * room code goes to the clipboard and a short toast says so.
 */
class LauncherLambda(
    private val clipboard: ClipboardManager,
    private val key: String,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                clipboard.setText(AnnotatedString(key))
                Toast.makeText(context, "\u06a9\u062f \u06a9\u067e\u06cc \u0634\u062f", Toast.LENGTH_SHORT).show()
            }
            else -> throw IllegalArgumentException("launcher kind $kind")
        }
    }
}
