package com.google.crypto.tink

/** A saver as app.dispatch.DispatchFunction reads it: [g] restores a saved value. */
open class i(@JvmField val g: (Any?) -> Any?)
