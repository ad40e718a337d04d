/*
 * Member-less annotation used to tag the marker interfaces. CLASS retention records it in class
 * files, but reflection cannot see it at runtime.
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
public @interface StableMarker {
}
