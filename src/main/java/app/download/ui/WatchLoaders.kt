package app.download.ui

import top.valromex.donghova.features.auth.data.CaptchaData
import app.network.ApiResult
import app.network.safeApiCall

/** Loads the episodes of the season [seasonId] into the detail state; a failure leaves none. */
suspend fun WatchViewModel.loadEpisodes(seasonId: String) {
    _uiState.value = _uiState.value.copy(episodesLoading = true)
    val result = safeApiCall { playerApi.seasonEpisodes(seasonId) }
    _uiState.value = _uiState.value.copy(
        episodesLoading = false,
        episodes = (result as? ApiResult.Success)?.data?.data.orEmpty(),
    )
}

/** The captcha the comment form asks a signed-out viewer to solve, for the anime [code]. */
suspend fun WatchViewModel.loadSession(code: String): ApiResult<CaptchaData> = authRepo.fetchCaptcha()
