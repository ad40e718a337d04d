package grid

/** Column widths and their left-to-right start positions, as a grid's slot measure gives them (Compose's LazyGridSlots). */
class GridMeasureResult(val sizes: IntArray, val positions: IntArray)
