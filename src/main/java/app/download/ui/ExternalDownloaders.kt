package app.download.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** The download manager apps a link is handed to, most preferred first, and the copy fallback. */
object ExternalDownloaders {
    /** ADM (free and paid) and 1DM (free and plus). */
    val packages: List<String> = listOf(
        "com.dv.adm",
        "com.dv.adm.pay",
        "idm.internet.download.manager",
        "idm.internet.download.manager.plus",
    )

    /** Puts [url] on the clipboard. */
    fun copyLink(context: Context, url: String) {
        val clipboard = context.getSystemService(ClipboardManager::class.java) ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("link", url))
    }
}
