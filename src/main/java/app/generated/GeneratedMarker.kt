package app.generated

/** Marks a type written the way Hilt's code generator writes it. */
annotation class GeneratedMarker
