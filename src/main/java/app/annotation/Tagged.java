package app.annotation;

/** Marks a tagged marker annotation. */
public @interface Tagged {
}
