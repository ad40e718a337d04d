package app.functions

import runtime.StableContract

/**
 * Marker interface with no members; only its annotations matter.
 */
@GridScopeMarker
@StableContract
interface StableMarker
