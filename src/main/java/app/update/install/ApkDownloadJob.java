/*
 * Prefetches the update APK into the same cache path that the fetch job checks, and never touches
 * the installer state. If a file already exists with a matching SHA-256, the job ends. Otherwise
 * the body of a no-cache GET to the APK URL is streamed into a .pre sibling file. That partial
 * file is renamed to the final name only after it passes the hash check, so this job never writes
 * unverified bytes under the final name.
 */
package app.update.install;

import app.continuation.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import app.update.ui.ComposeHelpers;

import okhttp3.Request;

import okhttp3.Response;
import okhttp3.ResponseBody;

import app.font.StreamCopier;

import app.lang.Unit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.coroutines.Continuation;

import top.valromex.donghova.features.update.data.UpdateInfoDto;

public final class ApkDownloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateInfoDto $updateInfo;
    public final UpdateInstaller this$0;

    public ApkDownloadJob(UpdateInstaller updateInstaller, UpdateInfoDto updateInfoDto, Continuation continuation) {
        super(2, continuation);
        this.this$0 = updateInstaller;
        this.$updateInfo = updateInfoDto;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApkDownloadJob(this.this$0, this.$updateInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApkDownloadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeHelpers.throwOnFailure(obj);
        // Best-effort prefetch: every failure is swallowed and the job still completes.
        try {
            File cacheDir = new File(this.this$0.context.getCacheDir(), "updates");
            cacheDir.mkdirs();
            File apkFile = new File(cacheDir, "sampleapp-v" + this.$updateInfo.getVersionCode() + ".apk");
            if (apkFile.exists() && UpdateInstaller.verifySha256(apkFile, this.$updateInfo.getSha256())) {
                return Unit.INSTANCE;
            }
            // Writing to sampleapp-vN.apk.pre keeps a half-written download out of the name the
            // fetch job checks.
            File partialFile = new File(cacheDir, apkFile.getName() + ".pre");
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(this.$updateInfo.getApkUrl());
            // Both headers ask any HTTP cache on the way for a fresh copy rather than a stored
            // response.
            requestBuilder.header("Cache-Control", "no-cache");
            requestBuilder.header("Pragma", "no-cache");
            Request request = requestBuilder.build();
            // try-with-resources closes the response on every exit, including the early returns
            // below.
            try (Response response = this.this$0.httpClient.newCall(request).execute()) {
                // A non-success status or a missing body ends the job quietly, with nothing
                // written in this run.
                if (!response.isSuccessful()) {
                    return Unit.INSTANCE;
                }
                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    return Unit.INSTANCE;
                }
                // The body stream and the file stream are both closed before the hash is checked,
                // so the check reads the complete file.
                try (InputStream inputStream = responseBody.source().inputStream()) {
                    try (FileOutputStream fileOutputStream = new FileOutputStream(partialFile)) {
                        StreamCopier.copy(inputStream, fileOutputStream);
                    }
                }
            }
            if (UpdateInstaller.verifySha256(partialFile, this.$updateInfo.getSha256())) {
                // If renameTo reports failure, the partial file is removed rather than left in the
                // cache.
                if (!partialFile.renameTo(apkFile)) {
                    partialFile.delete();
                }
            } else {
                // A download whose hash does not match is discarded.
                partialFile.delete();
            }
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }
}
