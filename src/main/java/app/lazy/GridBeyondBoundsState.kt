package app.lazy

/** The grid's beyond-bounds state over [state]. */
class GridBeyondBoundsState(val state: GridState)
