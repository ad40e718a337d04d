package saved

import app.anime.model.AnimeSummary

/** A saved (favourite or watchlist) anime: the favorites list holds AnimeSummary values. */
typealias SavedAnime = AnimeSummary
