/*
 * Looks up the system AudioManager once, at construction, from the given Context.
 */
package player.ui

import android.content.Context
import android.media.AudioManager

class AudioServiceHolder(ctx: Context) {
  val audioManager: AudioManager = ctx.getSystemService(Context.AUDIO_SERVICE) as AudioManager
}
