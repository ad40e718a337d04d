package app.engine

/** The engine whose null check Helpers.checkNotNullWithMessages makes; nothing more of it is called. */
interface Engine
