package androidx.core.view

/** A window's insets controller as H_2 reads it: [b] is its implementation. */
class e_2(@JvmField val b: Any?)
