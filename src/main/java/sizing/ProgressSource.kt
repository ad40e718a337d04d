package sizing

/** Reports a progress fraction. */
interface ProgressSource {
    fun progress(): Float
}
