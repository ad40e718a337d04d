package registry

/** A registration numbered [id], of [source], with its request and error callbacks. */
class Registration(val id: Long, val source: Source, val request: (Any?) -> Any?, val error: (Any?) -> Any?)
