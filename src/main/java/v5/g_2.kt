package v5

/** A marker annotation the code puts on its types; it carries nothing. */
annotation class g_2
