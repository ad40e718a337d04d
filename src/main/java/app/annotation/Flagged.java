package app.annotation;

/** Marks a flagged marker annotation. */
public @interface Flagged {
}
