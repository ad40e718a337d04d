/*
 * Resolves the cached update APK for the given update info and downloads it when needed. The path
 * is the context cache dir plus updates/sampleapp-v<versionCode>.apk, and a present file whose
 * SHA-256 matches is returned at once. Otherwise the installer's state flow is set to Downloading
 * at progress 0 and downloadApk runs, with one more attempt after a hash mismatch.
 */
package app.update.install;

import app.continuation.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import app.lang.Unit;

import app.update.ui.ComposeHelpers;

import java.io.File;
import java.io.IOException;

import kotlin.coroutines.Continuation;

import top.valromex.donghova.features.update.data.UpdateInfoDto;

public final class ApkCacheFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateInfoDto $updateInfo;
    public final UpdateInstaller this$0;

    public ApkCacheFetchJob(UpdateInstaller updateInstaller, UpdateInfoDto updateInfoDto, Continuation continuation) {
        super(2, continuation);
        this.this$0 = updateInstaller;
        this.$updateInfo = updateInfoDto;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApkCacheFetchJob(this.this$0, this.$updateInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApkCacheFetchJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeHelpers.throwOnFailure(obj);
        File cacheDir = new File(this.this$0.context.getCacheDir(), "updates");
        cacheDir.mkdirs();
        // For versionCode 42 the file is updates/sampleapp-v42.apk, the same name the prefetch job
        // writes, so a prefetched file that verifies is reused here.
        File apkFile = new File(cacheDir, "sampleapp-v" + this.$updateInfo.getVersionCode() + ".apk");
        // A missing file and a file whose hash does not match both lead to a fresh download, and
        // the old file is deleted first.
        if (!apkFile.exists() || !UpdateInstaller.verifySha256(apkFile, this.$updateInfo.getSha256())) {
            apkFile.delete();
            long sizeBytes = this.$updateInfo.getSizeBytes();
            // Progress starts at 0 out of the declared sizeBytes before any byte is fetched.
            Downloading downloading = new Downloading(this.$updateInfo, 0L, sizeBytes);
            MutableStateFlow state = this.this$0.getMutableState();
            state.setValue(downloading);
            try {
                UpdateInstaller.downloadApk(this.this$0, this.$updateInfo.getApkUrl(), apkFile, this.$updateInfo, false);
                if (!UpdateInstaller.verifySha256(apkFile, this.$updateInfo.getSha256())) {
                    apkFile.delete();
                    // The second attempt passes true as the last argument, and its file is
                    // returned directly.
                    UpdateInstaller.downloadApk(this.this$0, this.$updateInfo.getApkUrl(), apkFile, this.$updateInfo, true);
                    return apkFile;
                }
            } catch (Exception e) {
                // The download declares no checked exceptions; only an I/O failure removes the partial file.
                if (e instanceof IOException) {
                    apkFile.delete();
                }
                throw e;
            }
        }
        // Reached when the cached file verified or when the first download matched the hash.
        return apkFile;
    }
}
