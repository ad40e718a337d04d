package player

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.download.ui.ExternalDownloaders

/** Hands a file's address to a download manager app, or queues it in the system's. */
object DownloadHelper {
    /** The first installed app of [ExternalDownloaders.packages], or null. */
    fun findAdmPackage(context: Context): String? =
        ExternalDownloaders.packages.firstOrNull { runCatching { context.packageManager.getPackageInfo(it, 0) }.isSuccess }

    /** Opens [uri] in the app [pkg]; false when it can't be started. */
    fun sendToAdm(context: Context, pkg: String, uri: Uri): Boolean = runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage(pkg).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }.isSuccess

    /** Queues [url] in the system DownloadManager, titled with its [quality]; false when it can't. */
    fun startDownload(context: Context, url: String, quality: String?): Boolean = runCatching {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(listOfNotNull(Uri.parse(url).lastPathSegment, quality).joinToString(" "))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        context.getSystemService(DownloadManager::class.java)!!.enqueue(request)
    }.isSuccess
}
