package share

/** What sharing an anime reads: its id, slug and title, as the anime page holds them. */
typealias ShareInfo = app.anime.model.AnimeDetail
