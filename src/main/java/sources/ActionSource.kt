package sources

/** What ActionWrapper wraps. */
interface ActionSource
