package app.kotlin;

/** Marks a type that shrinking keeps, as the app's marker types carry it. */
public @interface Keep {
}
