package memory

/** Told the level of a memory trim request (ComponentCallbacks2 levels). */
interface TrimListener {
    fun trimMemory(level: Int)
}
