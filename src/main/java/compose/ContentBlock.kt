package compose

/** A remembered composable [block] under [key]. */
class ContentBlock(val key: Int, val block: Any, val tracked: Boolean)
