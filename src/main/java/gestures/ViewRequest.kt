package gestures

/** A request to bring part of a view into sight. */
interface ViewRequest
