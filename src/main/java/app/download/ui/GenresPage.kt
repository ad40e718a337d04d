package app.download.ui

import app.anime.repository.AnimeRepository
import app.network.ApiResult

/** The genres page's list: the genres as a Result, a failed call as its message. */
suspend fun AnimeRepository.fetchGenresPage(): Result<List<Any>> =
    when (val r = fetchGenres()) {
        is ApiResult.Success -> Result.success(r.data)
        is ApiResult.Failure -> Result.failure(IllegalStateException(r.error.message))
    }
