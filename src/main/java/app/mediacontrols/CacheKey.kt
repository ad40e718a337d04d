package app.mediacontrols

/** The key a cached result is stored under. */
interface CacheKey
