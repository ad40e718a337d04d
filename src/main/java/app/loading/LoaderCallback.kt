package app.loading

/** Told when emoji metadata has loaded or failed: emoji2's MetadataRepoLoaderCallback. */
typealias LoaderCallback = androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
