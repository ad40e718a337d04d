/*
 * Member-less marker carrying the layout DSL scope annotation.
 */
package app.functions

import androidx.compose.foundation.layout.LayoutScopeMarker as LayoutMarker

@LayoutMarker
interface NonNullMarker
