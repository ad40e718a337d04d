package app.core

/** Kotlin's Pair. */
typealias ValuePair = Pair<Any?, Any?>
