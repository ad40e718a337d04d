package app.functions

import layout.LayoutMarker

/**
 * Declares no members; serves only as a LayoutMarker-annotated type.
 */
@LayoutMarker
interface NonNullMarker
