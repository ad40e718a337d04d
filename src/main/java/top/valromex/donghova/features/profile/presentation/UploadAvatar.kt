/*
 * Uploads a new avatar image and patches the result into the view model's shared uiState. Its
 * function type lets it be passed where a suspend CoroutineScope block is expected.
 */
package top.valromex.donghova.features.profile.presentation

import app.network.ApiResult
import kotlinx.coroutines.CoroutineScope

class UploadAvatar(
    private val viewModel: ProfileViewModel3,
    private val imageBytes: ByteArray,
    private val mimeType: String,
    private val fileName: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the upload runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = upload()

    suspend fun upload() {
        viewModel.uiState.value = viewModel.uiState.value.copy(uploadingAvatar = true)
        when (val res = viewModel.repo.uploadAvatar(imageBytes, mimeType, fileName)) {
            is ApiResult.Success -> {
                // Only the avatar field changes. If no user is loaded yet, the user stays null.
                val updatedUser = viewModel.uiState.value.user?.copy(avatar = res.value)
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    user = updatedUser,
                    uploadingAvatar = false
                )
            }
            else -> {
                // Failure sets the same saveError field that profile saving uses.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    uploadingAvatar = false,
                    saveError = "آپلود تصویر ناموفق بود"
                )
            }
        }
    }
}
