/*
 * Downloads, verifies and tracks an app update, publishing progress as a single StateFlow of
 * UpdateState values. On construction a background coroutine runs the cleanup job and then the
 * update check, both given this installer so they can use its prefs, HTTP client and mutable
 * state. fetchUpdateInfo chains downloadApk and validateDownload, so it returns a file only after
 * the file was fully written, renamed into place and passed the hash, package, version and
 * signature checks. Two job handles let each entry point return early while its previous job is
 * still active, and the install flow first waits for any auto download.
 */
package app.update.install

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import top.valromex.donghova.features.update.data.UpdateApi
import top.valromex.donghova.features.update.data.UpdateInfoDto

/**
 * دانلود، بررسی و نگهداری وضعیت به‌روزرسانی اپ.
 */
class UpdateInstaller(
    @JvmField val context: Context,
    val api: UpdateApi,
) {
    /**
     * Handle of the install flow started by downloadAndInstall or installDownloaded; both return
     * early while it is active.
     */
    private var job: Job? = null
    /**
     * Handle of the background download from startAutoDownload, joined by downloadAndInstall
     * before its own flow runs.
     */
    private var downloadJob: Job? = null

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope and the other jobs
     * launched on it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val prefs = context.getSharedPreferences("app_update", Context.MODE_PRIVATE)

    /**
     * Reads get up to 60 seconds between bytes, which matters for large APK bodies on slow links.
     */
    @JvmField internal val httpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .followSslRedirects(true)
        .build()

    /**
     * Starts idle; only this class and the jobs it creates through mutableState write to it.
     */
    private val _state = MutableStateFlow<UpdateState>(IdleState)
    /**
     * The JVM getter name is fixed so the job classes, which take this installer, can reach the
     * writable flow.
     */
    @get:JvmName("getMutableState")
    internal val mutableState get() = _state

    /** استریم یک‌طرفۀ وضعیت؛ UI یا هر رابطی می‌تونه مشترک شه. */
    val state: StateFlow<UpdateState> = _state.asStateFlow()

    /**
     * The cleanup and the check run one after the other in the same coroutine, so the check never
     * starts before the cleanup returns.
     */
    init {
        scope.launch {
            CleanupOldUpdatesJob(this@UpdateInstaller).run()
            // بررسی اولیهٔ به‌روزرسانی در سرور
            CheckForUpdateJob(this@UpdateInstaller, System.currentTimeMillis()).run()
        }
    }

    /** دانلود و بررسی APK روی رشتهٔ IO. */
    internal suspend fun fetchUpdateInfo(inline: UpdateInfoDto): File = withContext(Dispatchers.IO) {
        // The name depends only on versionCode, so a repeated fetch of the same version overwrites
        // the same path.
        val dest = File(File(context.cacheDir, "updates").apply { mkdirs() }, "sampleapp-v${inline.versionCode}.apk")
        // Passes false, so no timestamp parameter is added and the URL is requested exactly as the
        // server gave it.
        downloadApk(inline.apkUrl, dest, inline, false)
        validateDownload(dest, inline)
        dest
    }

    /**
     * APK را در یک فایل `.part` دانلود می‌کند و پس از کامل شدن به [dest] منتقل می‌کند.
     * اگر [openFromUI] درست باشد یک پارامتر زمان به آدرس اضافه می‌شود تا کش دور زده شود.
     */
    private fun downloadApk(url: String, dest: File, info: UpdateInfoDto, openFromUI: Boolean) {
        // Example: an URL ending in "a.apk?v=2" becomes "a.apk?v=2&_=<millis>", and one without a
        // query gets "?_=" instead.
        val requestUrl = if (openFromUI)
            url + (if (url.contains("?")) "&" else "?") + "_=" + System.currentTimeMillis()
        else
            url
        val reqBuilder = Request.Builder().url(requestUrl)
        // از کش CDN عبور کنیم:
        reqBuilder.header("Cache-Control", "no-cache")
        reqBuilder.header("Pragma", "no-cache")
        // A blocking call; callers run it on Dispatchers.IO through fetchUpdateInfo or the scope.
        val resp = httpClient.newCall(reqBuilder.build()).execute()
        resp.use { response ->
            if (!response.isSuccessful) {
                throw UpdateException("فایل نسخه جدید در دسترس نیست (کد ${response.code})")
            }
            val body = response.body ?: throw java.io.IOException("empty body")
            // Example: with no Content-Length the body reports -1, so total falls back to
            // info.sizeBytes, say 10_000_000.
            val total = body.contentLength().takeIf { it > 0 } ?: info.sizeBytes
            // Bytes go to a sibling file first, so dest only ever holds a complete download.
            val part = File(dest.parentFile, "${dest.name}.part")
            var downloaded = 0L
            var lastEmit = 0L
            body.source().inputStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        downloaded += read
                        val now = System.currentTimeMillis()
                        // Progress is emitted at most about every 250 ms to avoid flooding
                        // collectors on each 64 KB chunk.
                        if (now - lastEmit > 250) {
                            _state.value = Downloading(info, downloaded, total)
                            lastEmit = now
                        }
                    }
                }
            }
            // With total 10_000_000, reading 9_999_000 bytes fails here; a total of zero or less
            // skips the length check.
            if (total > 0 && downloaded != total) {
                part.delete()
                throw java.io.IOException("incomplete download")
            }
            // renameTo returns false instead of throwing, so the failure is turned into an
            // exception here.
            if (!part.renameTo(dest)) throw java.io.IOException("cannot move download into place")
            // A final emit after the loop makes the last state show the full byte count even if
            // the throttle skipped it.
            _state.value = Downloading(info, downloaded, total)
        }
    }

    internal fun startAutoDownload(info: UpdateInfoDto) {
        // فقط وقتی دانلودی در جریان نیست، هش داریم و شبکه حجمی نیست.
        if (downloadJob?.isActive == true ||
            info.sha256.isBlank() || !kotlin.runCatching {
                // If the service is missing or the call throws, getOrDefault(false) treats the
                // network as metered and no download starts.
                !context.getSystemService(ConnectivityManager::class.java)!!.isActiveNetworkMetered
            }.getOrDefault(false)) return

        downloadJob = scope.launch {
            val previous = _state.value
            runCatching {
                fetchUpdateInfo(info)
            }
            // Any failure is swallowed by runCatching, and the state shown before the download
            // comes back only if it still reads Downloading.
            if (_state.value is Downloading) _state.value = previous
        }
    }

    /**
     * هش، نام بسته، شمارهٔ نسخه و امضای APK دانلودشده را بررسی می‌کند؛
     * در صورت خطا فایل حذف می‌شود.
     */
    internal fun validateDownload(file: File, info: UpdateInfoDto) {
        // An APK that fails any check below is deleted before the exception, so a rejected file
        // never stays in the cache.
        if (!verifySha256(file, info.sha256)) {
            file.delete()
            throw UpdateException("فایل دریافت‌شده سالم نیست (هش نامعتبر)؛ دوباره تلاش کنید")
        }
        val pm = context.packageManager
        @Suppress("DEPRECATION")
        val flags = if (Build.VERSION.SDK_INT >= 28) {
            PackageManager.GET_SIGNING_CERTIFICATES
        } else {
            PackageManager.GET_SIGNATURES
        }
        val archiveInfo: PackageInfo = pm.getPackageArchiveInfo(file.absolutePath, flags) ?: run {
            file.delete()
            throw UpdateException("فایل دریافت‌شده یک نسخه‌ی معتبر از اپ نیست")
        }
        if (archiveInfo.packageName != context.packageName) {
            file.delete()
            throw UpdateException("فایل دریافت‌شده مربوط به این اپ نیست")
        }
        val archiveVersion = if (Build.VERSION.SDK_INT >= 28) {
            archiveInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            archiveInfo.versionCode.toLong()
        }
        // باید از نسخهٔ نصب‌شده جدیدتر باشد
        if (archiveVersion <= 50L) {
            // Versions of 50 or lower are refused before the match against the server's
            // versionCode.
            file.delete()
            throw UpdateException("فایل دریافت‌شده نسخه‌ی جدیدتری نیست")
        }
        if (archiveVersion != info.versionCode.toLong()) {
            file.delete()
            throw UpdateException("شماره‌ی نسخه‌ی فایل با اعلام سرور یکی نیست")
        }
        val archiveSigs = getSignatureHashes(archiveInfo)
        @Suppress("DEPRECATION")
        val installedInfo = pm.getPackageInfo(
            context.packageName,
            if (Build.VERSION.SDK_INT >= 28) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
        )
        val installedSigs = getSignatureHashes(installedInfo)
        // The archive is rejected only when both hash sets have entries and none of them match;
        // one shared certificate hash passes.
        if (archiveSigs.isNotEmpty() && installedSigs.isNotEmpty() &&
            archiveSigs.toSet() intersect installedSigs.toSet() == emptySet<String>()
        ) {
            file.delete()
            throw UpdateException("امضای نسخه جدید با امضای اپ نصب‌شده یکی نیست؛ نصب انجام نمی‌شود")
        }
    }

    /** Fetches, checks and installs [info]; without the install permission it stops at NeedsInstallPermission. */
    fun downloadAndInstall(info: UpdateInfoDto) {
        if (job?.isActive == true) return
        job = scope.launch {
            // Joining means a running auto download finishes before the flow starts.
            downloadJob?.join()
            UpdateFlowJob(this@UpdateInstaller, info).run()
        }
    }

    /** Installs the package already fetched, once the user has allowed installs from this app. */
    fun installDownloaded() {
        // Only acts from the NeedsInstallPermission state, whose info is handed to the install
        // job.
        val ready = _state.value as? NeedsInstallPermission ?: return
        // canRequestPackageInstalls reports whether the user has granted this app the install
        // permission yet.
        if (job?.isActive == true || !context.packageManager.canRequestPackageInstalls()) return
        job = scope.launch { DownloadAndInstallJob(this@UpdateInstaller, ready).run() }
    }

    /** Holds back the offer of [info] for a day (CheckForUpdateJob reads these keys); a forced one stays. */
    fun postpone(info: UpdateInfoDto) {
        // Both keys go through one editor and are written together; apply writes them
        // asynchronously.
        prefs.edit().putInt("postponed_code", info.versionCode).putLong("postponed_at", System.currentTimeMillis()).apply()
        if (!info.force) _state.value = IdleState
    }

    /**
     * صفحهٔ تنظیمات «نصب از منابع ناشناخته» را برای این اپ باز می‌کند.
     */
    fun openUnknownSourcesSettings() {
        kotlin.runCatching {
            // The package URI opens the setting for this app rather than the general list.
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:${context.packageName}"))
            // NEW_TASK is needed to start an activity from a Context that may not be an Activity;
            // runCatching drops any failure to open the screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    companion object {
        /** هش SHA-256 گواهی‌های امضای بسته. */
        fun getSignatureHashes(info: PackageInfo): Set<String> {
            // A missing signingInfo or signatures array becomes an empty set, not an error.
            val signers = if (Build.VERSION.SDK_INT >= 28) {
                info.signingInfo?.apkContentsSigners
            } else {
                @Suppress("DEPRECATION")
                info.signatures
            }
            // Each certificate becomes 64 lowercase hex characters, so the sets compare as plain
            // strings.
            return (signers ?: arrayOf()).map { sig ->
                java.security.MessageDigest.getInstance("SHA-256")
                    .digest(sig.toByteArray())
                    .joinToString("") { "%02x".format(it) }
            }.toSet()
        }

        /** [downloadApk] of [installer], as the compiled coroutine frames call it. */
        @JvmStatic
        fun downloadApk(installer: UpdateInstaller, url: String, dest: File, info: UpdateInfoDto, openFromUI: Boolean) =
            installer.downloadApk(url, dest, info, openFromUI)

        /** اطلاعات به‌روزرسانی هر وضعیت؛ برای حالت بیکار null. */
        fun toUpdateInfo(s: UpdateState): UpdateInfoDto? = when (s) {
            is Available              -> s.info
            is Downloading            -> s.info
            is NeedsInstallPermission -> s.info
            is Installing             -> s.info
            is Failed                 -> s.info
            // The when has no else branch, so a new UpdateState subtype will not compile until it
            // is added here.
            IdleState                 -> null
        }

        /** هش SHA-256 فایل را با [expected] مقایسه می‌کند؛ هش خالی یعنی بدون بررسی. */
        @JvmStatic
        fun verifySha256(file: File, expected: String): Boolean {
            // A blank expected value makes validateDownload skip the hash stage entirely.
            if (expected.isBlank()) return true
            val md = MessageDigest.getInstance("SHA-256")
            file.inputStream().use { input ->
                val buffer = ByteArray(64 * 1024)
                var read = input.read(buffer)
                while (read >= 0) {
                    md.update(buffer, 0, read)
                    read = input.read(buffer)
                }
            }
            // Lowercase hex from the digest is compared ignoring case, so an uppercase server hash
            // also matches.
            val hex = md.digest().joinToString("") { "%02x".format(it) }
            return hex.equals(expected, ignoreCase = true)
        }
    }
}
