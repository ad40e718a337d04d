package Z5

/** A coroutine's Job. */
typealias r0_2 = kotlinx.coroutines.Job
