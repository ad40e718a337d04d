/*
 * Empty interface marked @Keep that declares no methods or constants.
 */
package app.update.marker;

import app.annotations.Keep;

@Keep
public interface UpdateMarker {
}
