package app.nodes

/** A node that holds local values by key. */
interface LocalsNode {
    fun localValue(key: Any): Any?
}

/** Reads a node's local values. */
object NodeLocals {
    fun currentValueOf(node: Any, key: Any): Any? = (node as? LocalsNode)?.localValue(key)
}
