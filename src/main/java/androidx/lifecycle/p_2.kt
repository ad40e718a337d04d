package androidx.lifecycle

/** Lifecycle.Event. */
typealias p_2 = Lifecycle.Event
