package app.wallet.ui

/** A grid's columns (GridCells) and horizontal arrangement, as CachedGridMeasurePolicy reads them (first, second). */
typealias GridLayoutState = Pair<Any?, Any?>
