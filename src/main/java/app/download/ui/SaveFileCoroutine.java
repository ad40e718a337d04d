/*
 * Saves a byte array into the public Downloads area as a coroutine body, producing Boolean.TRUE on
 * success and Boolean.FALSE otherwise. Below API 29 it writes a file straight into the public
 * Downloads directory; from API 29 it inserts a MediaStore Downloads row, streams the bytes into
 * it and then clears the row's pending flag. invoke builds a fresh instance through create and
 * runs its body.
 */
package app.download.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import kotlin.Result.Failure;
import app.core.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.CloseableKt;
import app.continuation.SuspendLambda;
import app.update.ui.ComposeHelpers;
import kotlin.coroutines.Continuation;

public final class SaveFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WatchViewModel host;
    public final String fileName;
    public final byte[] bytes;

    public SaveFileCoroutine(WatchViewModel host, String fileName, byte[] bytes, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.fileName = fileName;
        this.bytes = bytes;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String fileName = this.fileName;
        byte[] bytes = this.bytes;
        return new SaveFileCoroutine(host, fileName, bytes, continuation);
    }

    @Override
    public final Object invoke(Object $result, Object $completion) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw before any file work.
        return ((SaveFileCoroutine) create((CoroutineScope) $result, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpers.throwOnFailure($result);

        WatchViewModel host$this = this.host;
        Object object;

        try {
            byte[] bytes = this.bytes;
            String str = this.fileName;

            if (Build.VERSION.SDK_INT < 29) {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                dir.mkdirs();
                // FileOutputStream on an existing name truncates and overwrites that file.
                File file = new File(dir, str);
                FileOutputStream out = new FileOutputStream(file);

                try {
                    out.write(bytes);
                } catch (Throwable error) {
                    CloseableKt.closeFinally(out, error);
                    throw error;
                }
                out.close();
            } else {
                ContentValues values = new ContentValues();
                values.put("_display_name", str);
                values.put("mime_type", "application/octet-stream");
                // Marking the row pending while writing keeps other apps from seeing a
                // half-written file; is_pending is reset to 0 only after the bytes are written and
                // the stream is closed.
                values.put("is_pending", Integer.valueOf(1));

                ContentResolver resolver = host$this.appContext.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                // A null insert result or a null output stream ends the save with Boolean.FALSE,
                // without throwing.
                if (uri == null) {
                    return Boolean.FALSE;
                } else {
                    OutputStream stream = resolver.openOutputStream(uri);

                    if (stream == null) {
                        return Boolean.FALSE;
                    } else {
                        try {
                            stream.write(bytes);
                        } catch (Throwable error) {
                            CloseableKt.closeFinally(stream, error);
                            throw error;
                        }
                        stream.close();
                        // The values are cleared so the update changes only is_pending and leaves
                        // the inserted name and MIME type as they are.
                        values.clear();
                        values.put("is_pending", Integer.valueOf(0));
                        resolver.update(uri, values, null, null);
                    }
                }
            }
            object = Boolean.TRUE;
        } catch (Throwable th) {
            object = ComposeHelpers.createFailure(th);
        }
        // A failed save is reported as false instead of being rethrown.
        return object instanceof Failure ? Boolean.FALSE : object;
    }
}
