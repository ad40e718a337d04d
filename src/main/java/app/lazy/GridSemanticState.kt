package app.lazy

/** The grid's semantics state over [state]. */
class GridSemanticState(val state: GridState)
