package app.config

import android.content.Context
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.z_2

/** emoji2's default font-provider config, by the metadata loader [b] it loads with. */
class EmojiConfigFactory(@JvmField val b: Any) {
    companion object {
        /** The config for [context], as DefaultEmojiCompatConfig finds it; null when no font provider is installed. */
        @JvmStatic
        fun create(context: Context): EmojiConfigFactory? = DefaultEmojiCompatConfig.create(context)?.let { EmojiConfigFactory(z_2(it)) }
    }
}
