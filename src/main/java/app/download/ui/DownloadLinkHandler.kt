package app.download.ui

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.compose.runtime.MutableState
import java.net.URLDecoder

// Handles a chosen download link. Mode 0 hands the URL to the system
// DownloadManager, which saves into the public Downloads folder and shows a
// notification while running and on completion. Otherwise the link is opened
// in an installed external download manager app, or copied when none is found.
class DownloadLinkHandler private constructor(
    private val mode: Int,
    private val context: Context,
    private val urlState: MutableState<DownloadChoice?>,
) : (String) -> Unit {
    // Queues the link in the system DownloadManager.
    constructor(urlState: MutableState<DownloadChoice?>, context: Context) : this(0, context, urlState)

    // Hands the link to an external download manager app.
    constructor(context: Context, urlState: MutableState<DownloadChoice?>) : this(1, context, urlState)

    override fun invoke(url: String) {
        when (mode) {
            0 -> {
                // The pending URL is cleared before any attempt, so it is null whether queueing
                // succeeds or not.
                urlState.value = null
                // Any exception in this block counts as a failed queue, including a null
                // DownloadManager service. The toast shows only after enqueue returns.
                val queued = runCatching {
                    val path = Uri.parse(url).lastPathSegment
                        ?.let {
                            runCatching { URLDecoder.decode(it, "UTF-8") }.getOrNull() ?: it
                        }
                        ?.substringBefore("?")
                        ?.takeIf { it.isNotBlank() }
                        ?: "video.mkv"
                    val request = DownloadManager.Request(Uri.parse(url))
                        .setTitle(path)
                        .setNotificationVisibility(
                            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                        )
                        .setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_DOWNLOADS, path,
                        )
                        .setAllowedOverMetered(true)
                        .setAllowedOverRoaming(true)
                    context.getSystemService(DownloadManager::class.java)!!
                        .enqueue(request)
                    Toast.makeText(
                        context,
                        "دانلود شروع شد — پیشرفت در نوار اعلان و صفحه دانلودها",
                        Toast.LENGTH_LONG,
                    ).show()
                }.isSuccess
                if (!queued) {
                    // DownloadManager failed: open the link with any app that can view it.
                    val view = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                    // A failure to start a viewer is ignored, so the user gets no message.
                    runCatching { context.startActivity(view) }
                }
            }
            else -> {
                urlState.value = null
                // Try each known download manager app in turn; stop at the first that opens.
                for (pkg in ExternalDownloaders.packages) {
                    // The order of ExternalDownloaders.packages sets which app is preferred.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        .setPackage(pkg)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // A missing or forbidden package moves on to the next one. Any other exception
                    // propagates.
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        continue
                    } catch (e: SecurityException) {
                        continue
                    }
                    // Reached only after startActivity returns, which skips the copy fallback.
                    return
                }
                // Runs when no listed package opened the link, including when the list is empty.
                ExternalDownloaders.copyLink(context, url)
                Toast.makeText(
                    context,
                    "ADM یا دانلود منیجر نصب نیست؛ لینک کپی شد، در دانلود منیجر خود Paste کنید",
                    Toast.LENGTH_LONG,
                ).show()
            }
        }
    }
}
