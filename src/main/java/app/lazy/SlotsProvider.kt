package app.lazy

/** The grid's columns (Compose's internal LazyGridSlotsProvider). */
interface SlotsProvider
