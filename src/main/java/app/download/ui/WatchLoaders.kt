package app.download.ui

import top.valromex.donghova.features.auth.data.CaptchaData
import app.network.ApiResult

/** Loads the episodes of the season [seasonId] into the detail state; a failure leaves none. */
suspend fun WatchViewModel.loadEpisodes(seasonId: String) = loadEpisodes(this, seasonId)

/** The captcha the comment form asks a signed-out viewer to solve, for the anime [code]. */
suspend fun WatchViewModel.loadSession(code: String): ApiResult<CaptchaData> = authRepo.fetchCaptcha()
