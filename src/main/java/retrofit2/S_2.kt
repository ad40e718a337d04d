package retrofit2

/** Retrofit's Response. */
typealias S_2 = Response<Any?>
