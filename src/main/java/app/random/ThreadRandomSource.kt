package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/** Random source backed by the current thread's ThreadLocalRandom. */
class ThreadRandomSource : S5.a_2() {
    /**
     * Fetched per call so each thread uses its own generator.
     */
    override fun a(): Random = ThreadLocalRandom.current()
}
