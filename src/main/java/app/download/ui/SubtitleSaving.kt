package app.download.ui

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

/** SubtitleDownloader's save step: [SaveFileCoroutine] writes [bytes] to Downloads as [fileName]; false when it fails. */
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.saveFileCoroutine(host: WatchViewModel, fileName: String, bytes: ByteArray): Boolean =
    (SaveFileCoroutine(host, fileName, bytes, null) as suspend CoroutineScope.() -> Any?)(this) as Boolean

/**
 * SubtitleDownloader's outcome (file name, error, status code) as a toast; the form of
 * app.wallet.ui.LambdaDispatcher's kind 7, which is out of the build.
 */
fun subtitleSaveToast(context: Context): (String?, String?, Int?) -> Any? = { fileName, error, status ->
    when {
        fileName != null -> Toast.makeText(context, "زیرنویس در پوشه Downloads ذخیره شد: $fileName", Toast.LENGTH_LONG).show()
        status == 401 -> Toast.makeText(context, "برای دانلود زیرنویس ابتدا وارد شوید", Toast.LENGTH_SHORT).show()
        status == 403 -> Toast.makeText(context, "برای دانلود زیرنویس این قسمت به اشتراک نیاز دارید", Toast.LENGTH_SHORT).show()
        else -> Toast.makeText(context, error ?: "دانلود زیرنویس ناموفق بود", Toast.LENGTH_LONG).show()
    }
}
