package app.locals

/** The tap observer of a node. */
typealias TapObserver = app.tap.TapObserver

/** Keys of the values nodes read from their locals. */
object LocalKeys {
    @JvmField
    val tapObserver = Any()
}
