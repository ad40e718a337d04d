package com.google.common.util.concurrent

/** Guava's AsyncFunction. */
typealias t_2 = AsyncFunction<Any, Any>
