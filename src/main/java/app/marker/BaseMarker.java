/*
 * Method-free root marker; ActionMarker, ContentMarker, ScreenMarker and ViewMarker extend it.
 */
package app.marker;

import app.kotlin.Keep;
import app.kotlin.Stability;
import app.meta.Immutable;

@Keep
@StableMarker
@Immutable
@Stability
public interface BaseMarker {
}
