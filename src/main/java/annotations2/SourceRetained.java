package annotations2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation that is retained only in the source code.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetained { }
