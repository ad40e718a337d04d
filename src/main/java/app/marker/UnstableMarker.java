/*
 * Member-less annotation with CLASS retention, so it is kept in class files but cannot be read by
 * reflection at runtime; ScreenMarker carries it.
 */
package app.marker;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.annotation.Flagged;
import app.annotation.Tagged;
import app.kotlin.Experimental;
import app.kotlin.Keep;
import app.kotlin.Stability;

@Documented
@Retention(RetentionPolicy.CLASS)
@Keep
@Flagged
@Tagged
@Experimental
@Stability
public @interface UnstableMarker {
}
