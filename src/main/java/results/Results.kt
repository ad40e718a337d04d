package results

import core.Failure

/** Builds the failed result that CallbackAdapter resumes a waiting call with. */
object Results {
    @JvmStatic fun failureOf(exception: Throwable): Failure = Failure(exception)
}
