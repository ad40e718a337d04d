package app.stories.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import app.auth.mapHttpError
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import top.valromex.donghova.features.stories.data.StoryApi

// Wraps an API call: HTTP errors are mapped, I/O failures become a network error ("error connecting to the network"),
// anything else an unknown error ("unknown error").
private inline fun <T> runCatchingMapError(block: () -> T): ApiResult<T> =
  try {
    ApiResult.Success(block())
  } catch (e: HttpException) {
    ApiResult.Failure(mapHttpError(e))
  } catch (e: IOException) {
    ApiResult.Failure(ApiResult.NetworkError(e.message ?: "\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0634\u0628\u06a9\u0647"))
  } catch (e: CancellationException) {
    throw e
  } catch (e: Throwable) {
    ApiResult.Failure(ApiResult.UnknownError(e.message ?: "\u062e\u0637\u0627\u06cc \u0646\u0627\u0645\u0634\u062e\u0635"))
  }

@HiltViewModel
class StoriesViewModel @Inject constructor(private val api: StoryApi) : ViewModel() {
  /**
   * -1 marks no selected highlight until selectHighlight receives a non-empty story list.
   */
  private val uiState = MutableStateFlow(StoriesUiState(highlights = emptyList(), activeHighlight = -1, stories = emptyList(), storyIdx = 0))
  val state: StateFlow<StoriesUiState> = uiState.asStateFlow()
  private var currentAnimeId: String? = null

  /**
   * Highlights and currentAnimeId stay, so the same anime is not reloaded afterwards.
   */
  fun clear() { uiState.value = uiState.value.copy(activeHighlight = -1, stories = emptyList(), storyIdx = 0) }

  /** Loads the highlights of [animeId] (see AnimeSelector.invoke). */
  fun loadHighlights(animeId: String) = AnimeSelector(animeId, this).invoke

  /** The next story of the open highlight; after the last one the viewer closes. */
  fun nextStory() {
    val s = uiState.value
    if (s.storyIdx + 1 < s.stories.size) uiState.value = s.copy(storyIdx = s.storyIdx + 1) else clear()
  }

  /** The previous story; the first one stays. */
  fun prevStory() {
    val s = uiState.value
    if (s.storyIdx > 0) uiState.value = s.copy(storyIdx = s.storyIdx - 1)
  }

  fun selectHighlight(index: Int) {
    // Out-of-range indexes and highlights without an id are ignored.
    val h = uiState.value.highlights.getOrNull(index) ?: return
    val hId = h.id ?: return
    viewModelScope.launch {
      val result = runCatchingMapError { api.stories(hId) }
      when (result) {
        is ApiResult.Success -> {
          // An empty list or a failure keeps the previous selection and stories.
          if (result.value.data.isNotEmpty())
            uiState.value = uiState.value.copy(activeHighlight = index, stories = result.value.data, storyIdx = 0)
        }
        is ApiResult.Failure -> Unit
  }
  }
  }

  // Loads the highlights of the selected anime, skipping blank or unchanged ids.
  internal val AnimeSelector.invoke: Unit get() {
    if (animeId.isBlank() || animeId == viewModel.currentAnimeId) return
    // The id is recorded before the request, so a repeat call for it returns early while the
    // load runs; a failed load clears it again.
    viewModel.currentAnimeId = animeId
    viewModel.uiState.value = viewModel.uiState.value.copy(highlights = emptyList())
    viewModel.viewModelScope.launch {
      val result = runCatchingMapError { viewModel.api.highlights(animeId) }
      when (result) {
        is ApiResult.Success -> if (viewModel.currentAnimeId == animeId) viewModel.uiState.value = viewModel.uiState.value.copy(highlights = result.value.data)
        is ApiResult.Failure -> if (viewModel.currentAnimeId == animeId) viewModel.currentAnimeId = null
    }
  }
  }
}
