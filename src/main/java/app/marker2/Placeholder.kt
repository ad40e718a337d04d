package app.marker2

import f.PlayerUiState

/** Marker interface. */
@PlayerUiState
public interface Placeholder
