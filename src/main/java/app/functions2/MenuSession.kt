package app.functions2

/** A text toolbar session; closed when its toolbar did not start. */
interface MenuSession {
    fun close()
}
