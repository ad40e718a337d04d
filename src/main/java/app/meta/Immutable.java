package app.meta;

/** Marks a marker type whose instances never change. */
public @interface Immutable {
}
