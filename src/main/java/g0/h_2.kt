package g0

/**
 * Compose's set view over a scatter set, as the snapshot apply observers (LambdaDispatcher2 kinds 21
 * and 22) walk it: [e] is the set's table.
 */
interface h_2 {
    val e: Table

    /** [a] the metadata groups (a byte per slot, eight to a Long), [b] the slots. */
    interface Table {
        val a: LongArray

        val b: Array<Any?>
    }
}
