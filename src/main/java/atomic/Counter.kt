package atomic

/** A count shared between threads. */
typealias Counter = java.util.concurrent.atomic.AtomicInteger
