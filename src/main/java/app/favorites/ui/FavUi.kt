/*
 * Holds what the favorites screen draws: a loading flag and the list of favorite anime.
 */
package app.favorites.ui

import app.anime.model.AnimeSummary

data class FavUi(
    val loading: Boolean,
    val items: List<AnimeSummary>
)
