package meta;

/** Marks an annotation that callers must opt in to. */
public @interface OptInMarker {
}
