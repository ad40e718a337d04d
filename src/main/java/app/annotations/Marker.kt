/*
 * Declares an annotation that carries the two imported annotations.
 */
package app.annotations

import annotations.SourceMarker
import player.PlayerUiState

@SourceMarker
@PlayerUiState
annotation class Marker
