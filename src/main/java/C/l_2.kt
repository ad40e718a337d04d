package C

import android.content.Context
import android.content.Intent

/** Shares text through the system's share sheet (kind 12: the referral link). */
class l_2(private val context: Context, private val text: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
