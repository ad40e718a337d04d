/*
 * Member-less marker carrying the lazy grid DSL scope annotation.
 */
package app.functions

import androidx.compose.foundation.lazy.grid.LazyGridScopeMarker as GridScopeMarker

@GridScopeMarker
interface ImmutableMarker
