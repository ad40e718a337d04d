package com.google.common.util.concurrent

/** Guava's SettableFuture. */
typealias i0_2 = SettableFuture<Any?>
