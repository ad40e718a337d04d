package app.annotations;

/** Marks a type that shrinking keeps. */
public @interface Keep {
}
