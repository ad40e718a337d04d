package core

/** A failed result: the [exception] a waiting continuation resumes with. */
class Failure(@JvmField val exception: Throwable)
