package app.functions

import layout.LayoutMarker

/**
 * Empty marker interface annotated with LayoutMarker; it declares nothing.
 */
@LayoutMarker
interface RetainedMarker
