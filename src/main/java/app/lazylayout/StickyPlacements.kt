package app.lazylayout

/** Where sticky headers are placed; the grid passes stickToTop unless a scroll capture runs. */
object StickyPlacements {
    @JvmField
    val stickToTop: Any = StickyPlacements
}
