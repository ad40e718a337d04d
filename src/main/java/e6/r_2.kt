package e6

/** A scoped coroutine: a job whose parent the flow's context check (LambdaDispatcher2 kind 25) climbs to. */
abstract class r_2 : Z5.y0_2()
