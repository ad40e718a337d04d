/*
 * Method-free marker interface placed directly under BaseMarker, with nothing added.
 */
package app.marker;

import app.kotlin.Keep;
import app.kotlin.Stability;
import app.meta.Immutable;

@Keep
@StableMarker
@Immutable
@Stability
public interface ViewMarker extends BaseMarker {
}
