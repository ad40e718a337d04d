package actions

import sources.ActionSource

/** An action source with the starting value it is wrapped with. */
class ActionWrapper(@JvmField val source: ActionSource, @JvmField val value: Float)
