package com.google.crypto.tink

/** A saver as app.dispatch.DispatchFunction reads it: [g] restores a saved value. */
open class i(@JvmField val g: (Any?) -> Any?) {
    /** The lock held while [g], where it is a cache, is read or written. */
    @JvmField
    val f: Any = Any()
}
