package app.stories.ui

// Pairs an anime id with the view model that should load its highlights.
class AnimeSelector(val animeId: String, val viewModel: StoriesViewModel) {
}
