package app.data.genre

import app.data.anime.AnimeStore

/** [AnimeStore] declares no members, so its implementation holds nothing. */
class GenreDao_Impl(val kind: Int) : AnimeStore
