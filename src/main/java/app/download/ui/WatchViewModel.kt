/*
 * Holds one mutable state flow of AnimeDetailUiState and passes the APIs, repository and auth
 * repository to top-level suspend functions, which read and write that state directly. Each public
 * action except submitComment launches its work in viewModelScope, so that work is cancelled when
 * the view model is cleared.
 */
package app.download.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.anime.repository.AnimeRepository
import app.auth.repo.AuthRepositoryImpl
import app.auth.repo.CaptchaController
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import top.valromex.donghova.features.anime.data.AnimeApi
import top.valromex.donghova.features.comments.data.CommentsApi
import top.valromex.donghova.features.player.data.PlayerApi

@HiltViewModel
class WatchViewModel @Inject constructor(
    @ApplicationContext @JvmField val appContext: Context,
    val repo: AnimeRepository,
    val animeApi: AnimeApi,
    val playerApi: PlayerApi,
    val commentsApi: CommentsApi,
    val authRepo: AuthRepositoryImpl,
) : ViewModel() {

    /**
     * Both this and uiState are public and point at the same mutable flow, so UI code can also
     * write the state.
     */
    val _uiState = MutableStateFlow(AnimeDetailUiState())
    val uiState: MutableStateFlow<AnimeDetailUiState> = _uiState

    /**
     * Reads the auth repository's current value on every access, so it reflects a sign-out without
     * storing anything.
     */
    val isSignedOut: Boolean get() = authRepo.currentUser.value == null

    fun selectSeason(index: Int) {
        // An out-of-range index is ignored and leaves the selected season unchanged.
        val item = _uiState.value.seasons.getOrNull(index) ?: return
        _uiState.value = _uiState.value.copy(selectedSeason = index)
        val slug = item.id
        viewModelScope.launch { loadEpisodes(slug) }
    }

    /**
     * Must be set before sessionLoader runs, because its callback reads this value when it is
     * called, not when the loader is created.
     */
    var currentCode: String = ""
    val sessionLoader = CaptchaController(viewModelScope) {
        loadSession(currentCode)
    }


    fun isSignedIn(): Boolean = !isSignedOut

    /** The signed-in user, shown as the author of a new comment. */
    val currentUser get() = authRepo.currentUser.value

    /** Loads the anime [slug]: detail, then its vote status, staff, seasons and comments. */
    fun load(slug: String) {
        viewModelScope.launch(block = frame(CoroutineLoadAction(this, slug, null)))
    }

    fun toggleFavorite() {
        viewModelScope.launch { favoriteToggleAction(this@WatchViewModel) }
    }

    /** [choice] is "like" or "dislike"; voting the held choice again clears it. */
    fun vote(choice: String) {
        viewModelScope.launch { animeVote(this@WatchViewModel, choice) }
    }

    fun voteComment(commentId: String) {
        viewModelScope.launch { commentVote(this@WatchViewModel, commentId) }
    }

    /**
     * Unlike the other actions this suspends, so the caller chooses the scope, and onResult
     * receives the Boolean outcome from submitCommentAction.
     */
    suspend fun submitComment(content: String, onResult: (Boolean) -> Unit, spoiler: Boolean, parentId: String?) =
        submitCommentAction(this, content, onResult, spoiler, parentId)
}
