/*
 * Method-free marker under BaseMarker; DataMarker and StateMarker extend it in turn.
 */
package app.marker;

import app.kotlin.Keep;
import app.kotlin.Stability;
import app.meta.Immutable;

@Keep
@StableMarker
@Immutable
@Stability
public interface ContentMarker extends BaseMarker {
}
