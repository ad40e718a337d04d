package runtime

/** A value that can be read. */
interface ReadableValue {
    val value: Any?
}

/** A value that can be read and written. */
interface MutableValue {
    var value: Any?
}

/** A value whose reads are observed. */
interface ObservedValue
