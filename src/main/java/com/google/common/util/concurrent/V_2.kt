package com.google.common.util.concurrent

/** Guava's ListenableFuture. */
typealias V_2 = ListenableFuture<Any>
