/*
 * Publishes a value in the holder's state while its source fetch runs, then resets the state to
 * null, even on failure or cancellation.
 */
package compose.layout

class SetValueSuspendLambda(
    val holder: StateHolder,
    val value: ValueSource
)  {
    suspend fun invokeSuspend() {
        try {
            holder.state.setValue(value)
            value.source.fetch()
        } finally {
            holder.state.setValue(null)
        }
    }
}
