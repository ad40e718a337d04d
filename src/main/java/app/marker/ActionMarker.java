/*
 * Method-free marker interface that refines BaseMarker and adds nothing to it.
 */
package app.marker;

import app.kotlin.Keep;
import app.kotlin.Stability;
import app.meta.Immutable;

@Keep
@StableMarker
@Immutable
@Stability
public interface ActionMarker extends BaseMarker {
}
