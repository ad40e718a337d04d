package app.kotlin;

/** Marks an experimental marker annotation. */
public @interface Experimental {
}
