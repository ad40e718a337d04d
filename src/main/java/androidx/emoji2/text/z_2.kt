package androidx.emoji2.text

import java.util.concurrent.Executor

/** A font-request config's metadata loader, with the lock [d] its loading executor [f] is set under. */
class z_2(private val config: FontRequestEmojiCompatConfig) : l_2 {
    @JvmField
    val d = Any()

    var f: Executor? = null
        set(value) {
            field = value
            if (value != null) {
                config.setLoadingExecutor(value)
            }
        }

    override fun c(callback: EmojiCompat.MetadataRepoLoaderCallback) = config.mMetadataLoader.load(callback)
}
