package androidx.emoji2.text

/** Loads the emoji metadata: emoji2's MetadataRepoLoader.load, as [c]. */
interface l_2 {
    fun c(callback: EmojiCompat.MetadataRepoLoaderCallback)
}
