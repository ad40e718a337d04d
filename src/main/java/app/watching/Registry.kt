package app.watching

/** The registrations' numbering (CallbackAdapter kind 15): the next id, advanced under [lock]. */
object Registry {
    @JvmField val lock = Any()
    @JvmField var nextId = 0L
}
