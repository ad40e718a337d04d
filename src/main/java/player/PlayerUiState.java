package player;

/** Marks the app's marker annotations. */
public @interface PlayerUiState {
}
