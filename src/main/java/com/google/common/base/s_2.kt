package com.google.common.base

import java.io.Serializable

/** Guava's memoizing supplier of a serializable delegate (Suppliers.memoize). */
class s_2<T>(delegate: Supplier<T>) : Supplier<T> by Suppliers.memoize(delegate), Serializable
