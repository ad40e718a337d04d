package app.functions

import layout.LayoutMarker

/**
 * LayoutMarker-annotated interface with no members of its own.
 */
@LayoutMarker
interface ValidatedMarker
