package state

/** The base of a screen's state. */
interface ScreenBase
