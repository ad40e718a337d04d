package Z5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** The Job's context key: [e]. */
object q0_2 {
    @JvmField
    val e: CoroutineContext.Key<Job> = Job
}
