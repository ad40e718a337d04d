/*
 * Member-less marker with the lazy grid scope and Stable annotations.
 */
package app.functions

import androidx.compose.foundation.lazy.grid.LazyGridScopeMarker as GridScopeMarker
import androidx.compose.runtime.Stable as StableContract

@GridScopeMarker
@StableContract
interface StableMarker
