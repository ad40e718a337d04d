package app.functions2

import androidx.compose.ui.layout.LayoutCoordinates as D_2
import app.geometry.Bounds
import app.menu.MenuData
import app.selection.SelectionState

/**
 * Supplies the menu data (kind 0), the observed menu bounds (kind 1) or the
 * freshly computed menu bounds (kind 2) for the text toolbar.
 */
class MenuDataSupplier(
  private val handler: ToolbarHandler,
  private val state: SelectionState,
  private val kind: Int
) : () -> Any {
  override fun invoke(): Any =
    when (kind) {
      0 -> {
        val build = { state.buildMenuData() }
        lateinit var result: MenuData
        // result is read right after this call, so the block must have run before observeReads
        // returns; later changes to what it read trigger onDataChanged.
        handler.observer.observeReads("dataBuilder", handler.onDataChanged) { result = build() }
        result
      }
      1 -> {
        // Kind 2 computes without observing; running it inside observeReads makes its reads
        // trigger onPositionChanged.
        val compute = MenuDataSupplier(handler, state, 2)
        lateinit var result: Bounds
        handler.observer.observeReads("positioner", handler.onPositionChanged) { result = compute() as Bounds }
        result
      }
      else -> {
        // Only attached coordinates can be mapped to window space.
        val coordinates = (handler.coordinatesProvider() as D_2).takeIf { it.e() }
        if (coordinates == null) Bounds.Zero else state.boundsIn(coordinates).translate(coordinates.Y(0L))
      }
    }
}
