package app.velocity

import androidx.compose.ui.geometry.Offset

/** A tracker of both axes and the time of the last move. */
class VelocityTracker {
    val xAxisTracker = AxisVelocityTracker()
    val yAxisTracker = AxisVelocityTracker()
    var lastMoveTime = 0L

    fun addPosition(timeMillis: Long, position: Offset) {
        xAxisTracker.addDataPoint(timeMillis, position.x)
        yAxisTracker.addDataPoint(timeMillis, position.y)
    }
}
