package state

/** The key that a StateEntry is stored under. */
interface StateKey
