package app.home

import app.anime.model.AnimeSummary

/** The favourites grid's item key: the anime's id. */
class DescriptorKey : (AnimeSummary) -> Any {
    override fun invoke(movie: AnimeSummary): Any = movie.id
}
