package app.inject

/** Marks an interface the application component implements as a Hilt entry point. */
annotation class EntryPointMarker
