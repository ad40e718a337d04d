package app.functions

/**
 * Member-less marker interface that exists for its annotation.
 */
@GridScopeMarker
interface ImmutableMarker
