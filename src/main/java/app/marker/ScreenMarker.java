/*
 * Method-free marker under BaseMarker, tagged with both StableMarker and UnstableMarker.
 */
package app.marker;

import app.kotlin.Keep;
import app.kotlin.Stability;
import app.meta.Immutable;

@Keep
@StableMarker
@UnstableMarker
@Immutable
@Stability
public interface ScreenMarker extends BaseMarker {
}
