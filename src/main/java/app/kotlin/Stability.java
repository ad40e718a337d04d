package app.kotlin;

/** Marks a marker type's stability as declared. */
public @interface Stability {
}
