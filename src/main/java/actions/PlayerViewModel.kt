package actions

/** Holds the value DispatchTask reads. */
interface PlayerViewModel {
    val value: Any?
}
