package app.download.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import top.valromex.donghova.features.auth.data.CaptchaProof
import top.valromex.donghova.features.comments.data.CreateCommentBody

/**
 * Posts a comment or reply. Signed-out users must first obtain a captcha proof through
 * `viewModel.sessionLoader`. State reads and writes go through `viewModel.uiState`, the API
 * through `viewModel.commentsApi`, and a successful post reloads the comments via
 * `loadComments(viewModel, …)`.
 */
suspend fun submitCommentAction(
    viewModel: WatchViewModel,
    content: String,
    onResult: (Boolean) -> Unit,
    spoiler: Boolean = false,
    parentId: String? = null,
) {
    // Without loaded detail there is no slug, so the call ends silently and onResult is never
    // called; blank content is dropped the same way.
    val slug = viewModel.uiState.value.detail?.slug ?: return
    if (content.isBlank()) return
    var proof: CaptchaProof? = null
    if (viewModel.isSignedOut) {
        val (p, notice) = viewModel.sessionLoader.solve()
        // With no proof the post is not sent: the loader's notice is shown, or a default prompt,
        // and the caller gets false.
        if (p == null) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                commentNotice = notice ?: "کد امنیتی را وارد کنید",
            )
            onResult(false)
            return
        }
        proof = p
    }
    // This flag stays set until the notice is written below, on both success and failure.
    viewModel.uiState.value = viewModel.uiState.value.copy(postingComment = true)
    val created = app.network.safeApiCall {
        viewModel.commentsApi.create(
            CreateCommentBody(
                animeId = slug,
                content = content,
                isSpoiler = spoiler,
                parentId = parentId,
                captchaId = proof?.id,
                captchaAnswer = proof?.answer,
                captchaNonce = proof?.nonce,
            ),
        )
    }
    // The issued captcha is released after every attempt, whether it succeeded or not.
    if (viewModel.isSignedOut) viewModel.sessionLoader.refresh()
    val posted = created.fold(onSuccess = { true }, onFailure = { false })
    // The caller learns the outcome before postingComment is cleared.
    onResult(posted)
    val message = created.fold(
        onSuccess = { res ->
            // Comments that are not yet approved are shown after moderator review.
            if (res.data?.status == "approved") "ارسال شد" else "ثبت شد و پس از تایید مدیر نمایش داده می‌شود"
        },
        onFailure = { it.message().ifBlank { "ارسال انجام نشد" } },
    )
    viewModel.uiState.value = viewModel.uiState.value.copy(postingComment = false, commentNotice = message)
    if (posted) {
        // Reload the comment list after a successful post.
        val code = viewModel.currentCode
        viewModel.viewModelScope.launch { loadComments(viewModel, code) }
    }
}
