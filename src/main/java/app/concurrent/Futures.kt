package app.concurrent

/** A future that is completed from outside. */
abstract class ResolvableFuture

/** A listener of a [ResolvableFuture]. */
abstract class Listener

/** A thread waiting on a [ResolvableFuture]. */
abstract class Waiter
