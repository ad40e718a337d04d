/*
 * Loads the user's watch history and favorites once, when the view model is created, and exposes
 * them as a read-only state flow. The init block first checks for a stored access token. Without
 * one, it ends with loading off and logged out, and makes no request. With one, it fetches both
 * lists concurrently in the view model scope and publishes them together. A failed request leaves
 * its list empty rather than putting an error into state.
 */
package app.watching

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.storage.TokenStore
import app.anime.model.AnimeSummary
import app.network.ApiResult
import app.network.safeApiCall
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import top.valromex.donghova.features.favorites.data.FavoritesApi

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    private val api: FavoritesApi,
    private val storage: TokenStore,
) : ViewModel() {

    /**
     * Starts with loading true, so the UI shows progress until the token check finishes.
     */
    private val mutableState = MutableStateFlow(
        WatchingUiState(
            loading = true,
            isLoggedIn = false,
            history = emptyList(),
            favorites = emptyList(),
        )
    )
    val uiState = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // A null token and an empty token both count as logged out.
            if (storage.getToken("access_token").isNullOrEmpty()) {
                mutableState.update { it.copy(loading = false, isLoggedIn = false) }
                return@launch
            }

            mutableState.update { it.copy(loading = true, isLoggedIn = true) }
            // Both async blocks start before either is awaited, so the two calls overlap. A
            // failure or a null payload becomes an empty list.
            val historyDeferred = async {
                when (val result = safeApiCall { api.watchHistory() }) {
                    is ApiResult.Success -> result.data?.data.orEmpty()
                    is ApiResult.Failure -> emptyList()
                }
            }
            val favoritesDeferred = async {
                // The id falls back to animeId, and a missing slug or title becomes an empty
                // string.
                when (val result = safeApiCall { api.list() }) {
                    is ApiResult.Success -> result.data?.data?.map {
                        // Favorites only carry basic anime info; the remaining fields get fixed placeholders.
                        AnimeSummary(
                            id = it.id ?: it.animeId.orEmpty(),
                            slug = it.animeSlug.orEmpty(),
                            titleFa = it.animeTitle ?: "",
                            titleEn = it.animeTitleEn,
                            coverPoster = it.animePoster,
                            poster = it.animePoster,
                            bannerFull = it.animePoster,
                            null,
                            null,
                            0,
                            null,
                            "airing",
                            "series",
                            emptyList(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                        )
                    }.orEmpty()

                    is ApiResult.Failure -> emptyList()
                }
            }
            // Both lists are written in one update, so the UI never sees one filled while the
            // other is still missing. Loading stays true until both calls return.
            mutableState.update {
                it.copy(
                    loading = false,
                    history = historyDeferred.await(),
                    favorites = favoritesDeferred.await(),
                )
            }
        }
    }
}
