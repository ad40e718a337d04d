/*
 * Method-free marker interface that stands alone, outside the BaseMarker hierarchy.
 */
package app.marker;

import app.kotlin.Keep;
import app.kotlin.Stability;
import app.meta.Immutable;

@Keep
@StableMarker
@Immutable
@Stability
public interface PlainMarker {
}
