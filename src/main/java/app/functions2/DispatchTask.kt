/*
 * Runs one deferred action chosen by kind, casting its three untyped arguments to the types that
 * kind expects. Kinds 0 and 1 start a floating text toolbar and an EmojiCompat load. Kinds 2 and 3
 * complete a settable future, and 4 to 6 forward media3 audio, DRM and preload events. Kind 7 and
 * every other value hand a result or an error to a retrofit callback. A mismatched argument fails
 * with ClassCastException only when run() executes.
 */
package app.functions2

import android.content.Context
import android.view.ActionMode
import androidx.emoji2.text.z_2
import androidx.media3.common.Format
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.PreloadException
import app.config.EmojiConfigFactory
import androidx.emoji2.text.EmojiCompat
import com.google.common.util.concurrent.V_2
import com.google.common.util.concurrent.i0_2
import java.io.IOException
import java.util.concurrent.ThreadPoolExecutor
import retrofit2.S_2

/** Runs one of several deferred tasks, selected by [kind], on its three arguments. */
class DispatchTask(
  private val first: Any?,
  private val second: Any?,
  private val third: Any?,
  private val kind: Int
) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        val handler = first as ToolbarHandler
        val mode = handler.view.startActionMode(ActionModeCallback(second as TextToolbarCallback), ActionMode.TYPE_FLOATING)
        handler.actionMode = mode
        // A null mode means no floating toolbar was started, so the menu session passed as third
        // is closed right away.
        if (mode == null) {
          (third as MenuSession).close()
        }
      }
      1 -> {
        val loader = first as androidx.emoji2.text.w_2
        val callback = second as EmojiCompat.MetadataRepoLoaderCallback
        val executor = third as ThreadPoolExecutor
        try {
          val config = EmojiConfigFactory.create(loader.a as Context)
            ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
          val metadataLoader = config.b as z_2
          // The executor is stored on the z_2 object while holding the lock on its d field, before
          // loading starts below.
          synchronized(metadataLoader.d) {
            metadataLoader.f = executor
          }
          (config.b as androidx.emoji2.text.l_2).c(androidx.emoji2.text.q_2(callback, executor))
        } catch (e: Throwable) {
          // Any failure, including a missing config, is passed to the callback, and the executor
          // is shut down.
          callback.onFailed(e)
          executor.shutdown()
        }
      }
      2 -> {
        val future = second as i0_2
        val callback = third as com.google.common.util.concurrent.t_2
        future.setFuture(Util.transformFutureAsync(first as V_2, callback))
      }
      // Executors.callable runs the Runnable and yields third as its value. On the direct executor
      // this happens inside run() on the calling thread, and the future in first takes that
      // outcome.
      3 -> (first as i0_2).setFuture(com.google.common.util.concurrent.Futures.submit(java.util.concurrent.Executors.callable(second as Runnable, third), com.google.common.util.concurrent.MoreExecutors.directExecutor()))
      4 -> (first as AudioRendererEventListener.EventDispatcher).inputFormatChanged(
        second as Format,
        third as DecoderReuseEvaluation
      )
      5 -> (second as DrmSessionEventListener).onDrmSessionManagerError(
        (first as DrmSessionEventListener.EventDispatcher).windowIndex,
        first.mediaPeriodId,
        third as Exception
      )
      6 -> androidx.media3.exoplayer.source.preload.PreloadErrors.report(first as BasePreloadManager<*, *>, second as PreloadException, third as MediaSource)
      7 -> {
        val call = (first as com.google.crypto.tink.i).g as retrofit2.n_2
        // The boolean read from call.f.f() picks the branch. True fails the callback through e
        // with an IOException, and false passes the response in third to o.
        val canceled = call.f.f()
        val callback = second as retrofit2.g_2
        if (canceled) {
          callback.e(call, IOException("Canceled"))
        } else {
          callback.o(call, third as S_2)
        }
      }
      else -> {
        // Every kind outside 0 to 7 ends here, passing third to e as the failure.
        val call = (first as com.google.crypto.tink.i).g as retrofit2.n_2
        (second as retrofit2.g_2).e(call, third as Throwable)
      }
    }
  }
}
