/*
 * Declares a single-method callback that receives a SavedStateOwner and can be written as a
 * lambda.
 */
package app.restore

fun interface OwnerConsumer {
    fun accept(owner: SavedStateOwner)
}
