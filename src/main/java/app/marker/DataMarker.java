/*
 * Method-free marker interface that narrows ContentMarker one level further.
 */
package app.marker;

import app.kotlin.Keep;
import app.kotlin.Stability;
import app.meta.Immutable;

@Keep
@StableMarker
@Immutable
@Stability
public interface DataMarker extends ContentMarker {
}
