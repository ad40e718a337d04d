package app.graphics

import app.velocity.VelocityTracker

/** Holds the velocity tracker that pointer changes are fed into. */
class VelocityTrackerHolder(val velocityTracker: VelocityTracker = VelocityTracker())
