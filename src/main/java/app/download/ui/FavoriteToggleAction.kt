package app.download.ui

/**
 * Toggles the favorite flag optimistically and reverts it if the request fails.
 * `animeApi` is `viewModel.animeApi`; the state is read from and written to `viewModel.uiState`.
 */
suspend fun favoriteToggleAction(viewModel: WatchViewModel) {
    val slug = viewModel.uiState.value.detail?.slug ?: return
    val was = viewModel.uiState.value.isFavorite
    // The flag flips before the request so the screen updates at once.
    viewModel.uiState.value = viewModel.uiState.value.copy(isFavorite = !was)
    val ok = runCatching {
        if (was) viewModel.animeApi.removeFavorite(slug) else viewModel.animeApi.addFavorite(slug)
    }.isSuccess
    // Only isFavorite is restored; other state changed meanwhile is kept.
    if (!ok) viewModel.uiState.value = viewModel.uiState.value.copy(isFavorite = was)
}
