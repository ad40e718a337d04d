package app.velocity

/** The samples of one axis: a ring of (time, value) points, [index] at the newest. */
class AxisVelocityTracker {
    val samples = arrayOfNulls<Pair<Long, Float>>(20)
    var index = 0

    fun addDataPoint(timeMillis: Long, value: Float) {
        index = (index + 1) % samples.size
        samples[index] = timeMillis to value
    }
}
