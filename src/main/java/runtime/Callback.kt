package runtime

/** A callback without arguments. */
typealias Callback = () -> Unit
