package tracking

/** Tracks running tasks; [pending] counts those not finished. */
interface TaskTracker {
    val pending: Any
}
