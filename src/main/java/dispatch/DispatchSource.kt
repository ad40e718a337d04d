package dispatch

/** A source that DispatchTask hands back as it is. */
interface DispatchSource
