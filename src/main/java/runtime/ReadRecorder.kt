package runtime

/** Records each value read. */
fun interface ReadRecorder {
    fun record(value: Any?)
}
