package gestures

/** Sums the deltas that arrive between two deliveries. */
interface DeltaAccumulator {
    var pendingDelta: Float
}
