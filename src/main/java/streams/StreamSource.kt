package streams

/** A fetched [source] as a stream of the given [kind]. */
class StreamSource(val source: Any?, val kind: Int)
