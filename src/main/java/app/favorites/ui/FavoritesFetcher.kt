/*
 * Loads the favorites list through the view model's api, turns each returned record into an
 * AnimeSummary and writes the result into the view model's mutableState as a finished FavUi. Every
 * outcome, success or failure, ends in one state write with loading set to false.
 */
package app.favorites.ui

import app.auth.mapHttpError
import app.network.Failure
import app.network.NetworkError
import app.network.Success
import app.network.UnknownError
import app.anime.model.AnimeSummary
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import top.valromex.donghova.features.favorites.data.FavoritesListDto

internal suspend fun FavoritesViewModel.fetchFavorites() {
        // Every failure but cancellation, including non-network throwables, becomes a Failure, so this function
        // does not throw for a failed request.
        val list = try {
            Success(api.list())
        } catch (e: HttpException) {
            Failure(mapHttpError(e))
        } catch (e: IOException) {
            Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه"))
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the catch-all below so the coroutine still stops
            // instead of reporting an UnknownError.
            throw e
        } catch (e: Throwable) {
            Failure(UnknownError(e.message ?: "خطای نامشخص"))
        }
        // Any Failure makes the safe cast yield null, so a failed request produces the same empty
        // list as a server reply with no data.
        val items = (list as? Success<FavoritesListDto>)?.value?.data
            ?.map { dto ->
                AnimeSummary(
                    id = dto.id ?: dto.animeId.orEmpty(),
                    slug = dto.animeSlug.orEmpty(),
                    titleFa = dto.animeTitle.orEmpty(),
                    titleEn = dto.animeTitleEn,
                    poster = dto.animePoster,
                    bannerFull = dto.animePoster,
                    bannerCrop = dto.animePoster,
                    rating = null,
                    reviews = 0,
                    year = null,
                    status = "airing",
                    type = "series",
                    genres = emptyList()
                )
            }.orEmpty()
        mutableState.value = FavUi(loading = false, items = items)
}
