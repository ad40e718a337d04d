/*
 * Builds the home screen's UI state from two coroutines started in init, both writing into one
 * state flow. The first fetches the homepage layout and keeps collecting live section data. The
 * second loads the schedule and, when an access token is stored, credit status and watch history
 * in parallel. Each writer uses update with copy, so each changes only its own fields.
 */
package app.home2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.anime.repository.AnimeRepository
import app.auth.repo.AuthRepositoryImpl
import app.auth.storage.TokenStore
import app.network.ApiResult
import top.valromex.donghova.features.credit.data.CreditApi
import top.valromex.donghova.features.favorites.data.FavoritesApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repo: AnimeRepository,
    internal val credit: CreditApi,
    internal val favorites: FavoritesApi,
    private val storage: TokenStore,
    private val authRepository: AuthRepositoryImpl,
) : ViewModel() {

    /**
     * Starts in loading, which only the homepage coroutine clears.
     */
    private val _state = MutableStateFlow(HomeUiState(isLoading = true))
    val state: StateFlow<HomeUiState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            val sections = (repo.fetchHomepage("mobile") as? ApiResult.Success)?.data
            if (sections != null) {
                // Sections of these three types get no data flow.
                val dataSections = sections.filter { it.type != "schedule" && it.type != "continue_watching" && it.type != "blog_posts" }
                if (dataSections.isEmpty()) {
                    // When every section is of an excluded type, each is shown with an empty list.
                    _state.update { it.copy(isLoading = false, sections = sections.map { s -> HomeSectionUi(s, emptyList()) }) }
                } else {
                    val flows = dataSections.map { sec -> repo.sectionFlow(sec, "home_section:${sec.sectionKey}") }
                    // combine emits only after every section flow has emitted once, so loading
                    // stays on until then. After a combined emit, state.sections holds only the
                    // non-excluded sections: 5 sections with 2 excluded give 3 rows.
                    combine(flows) { arr -> arr.toList() }.collect { rows ->
                        _state.update { it.copy(isLoading = false, error = null, sections = rows) }
                    }
                }
                // Skips the error update below once homepage data has arrived.
                return@launch
            }
            // Any non-success result (or a success without data) ends loading with an error.
            _state.update { it.copy(isLoading = false, error = "Lỗi mạng") }
        }
        viewModelScope.launch {
            val hasToken = !storage.getToken("access_token").isNullOrEmpty()
            val scheduleDeferred = async { repo.fetchSchedule() }
            val creditDeferred = if (hasToken) async { CreditStatusLoader(this@HomeViewModel) } else null
            val watchDeferred = if (hasToken) async { WatchHistoryLoader(this@HomeViewModel) } else null
            val sched: List<app.anime.model.AnimeSummary> = (scheduleDeferred.await() as? ApiResult.Success)?.data ?: emptyList()
            // A logged-out user gets zero credit seconds, no subscription and no remaining days.
            val ci = creditDeferred?.await() ?: Triple(0L, false, null)
            val cont = watchDeferred?.await() ?: emptyList()
            // Awaited results land in one update, so these fields change together.
            _state.update { s -> s.copy(continueWatching = cont, schedule = sched, creditSeconds = ci.first, hasSubscription = ci.second, subRemainingDays = ci.third, isLoggedIn = hasToken) }
        }
    }

    /** The hero slide on screen, kept in the state's currentHero. */
    fun setCurrentHero(anime: app.anime.model.AnimeSummary) = _state.update { it.copy(currentHero = anime) }
}
