package feedback

/** Plays a haptic effect of the given type. */
fun interface HapticFeedback {
    fun perform(type: Int)
}
