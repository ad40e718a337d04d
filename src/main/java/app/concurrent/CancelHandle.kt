package app.concurrent

/** Takes the failure that cancelled a task. */
interface CancelHandle {
    fun handle(e: Throwable)
}
