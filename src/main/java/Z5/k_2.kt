package Z5

import kotlinx.coroutines.Job

/** A job's handle on its parent, as the flow's context check (LambdaDispatcher2 kind 25) climbs it. */
interface k_2 {
    val parent: Job?
}
