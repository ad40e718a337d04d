package f;

/** Marks the app's marker interfaces. */
public @interface PlayerUiState {
}
