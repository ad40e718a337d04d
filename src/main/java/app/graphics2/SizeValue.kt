package app.graphics2

/** A size in the app's units. */
class SizeValue(val value: Int)
