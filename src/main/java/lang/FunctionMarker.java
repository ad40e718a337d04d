package lang;

/** Marks the app's function interfaces (app.functional). */
public @interface FunctionMarker {
}
