package meta;

/** Marks a source-retained API marker. */
public @interface PlayerUiState {
}
