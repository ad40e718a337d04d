package units

/** A node that reports its size, packed into one Long. */
interface SizedNode {
    fun size(): Long
}
