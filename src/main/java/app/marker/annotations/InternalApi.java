package app.marker.annotations;

import meta.PlayerUiState;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-retained marker annotation.
 */
@Retention(RetentionPolicy.SOURCE)
@PlayerUiState
public @interface InternalApi {
}
