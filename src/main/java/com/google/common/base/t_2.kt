package com.google.common.base

/** Guava's memoizing supplier of a delegate that is not serializable (Suppliers.memoize). */
class t_2<T>(delegate: Supplier<T>) : Supplier<T> by Suppliers.memoize(delegate)
