package session

/** Holds the store that is signalled when the sign-in state changes. */
interface AuthHolder {
    val store: Store

    fun interface Store {
        fun emit(value: Unit)
    }
}
