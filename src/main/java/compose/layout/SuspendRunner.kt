/*
 * Declares one suspending action that runs against a LayoutMeasurer.
 */
package compose.layout

interface SuspendRunner {
    suspend fun run(nodeCoordinator: LayoutMeasurer)
}
