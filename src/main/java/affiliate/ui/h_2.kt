package affiliate.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/** The referral code card's copy action (kind 0): the code goes to the clipboard and a toast says so. */
class h_2(private val clipboard: ClipboardManager, private val code: String, private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        clipboard.setText(AnnotatedString(code))
        Toast.makeText(context, "\u06a9\u062f \u06a9\u067e\u06cc \u0634\u062f", Toast.LENGTH_SHORT).show()
    }
}
