package app.registry

/** Holds [callbacks], where callbacks are registered. */
interface CallbackHolder {
    val callbacks: Callbacks

    interface Callbacks {
        fun register(callback: kotlin.jvm.functions.Function1<*, *>)
    }
}
