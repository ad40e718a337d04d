/*
 * Method-free marker interface extending ContentMarker, a sibling of DataMarker.
 */
package app.marker;

import app.kotlin.Keep;
import app.kotlin.Stability;
import app.meta.Immutable;

@Keep
@StableMarker
@Immutable
@Stability
public interface StateMarker extends ContentMarker {
}
