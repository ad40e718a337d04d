/*
 * Sends the nickname and avatar URL in an UpdateMeBody through the repository's api updateProfile
 * call.
 */
package app.auth.repo

import top.valromex.donghova.features.auth.data.UpdateMeBody

class UpdateProfileCall(
    private val repository: AuthRepositoryImpl,
    private val nickname: String,
    private val avatarUrl: String?,
) {
    suspend operator fun invoke() =
        repository.api.updateProfile(
            UpdateMeBody(
                nickname = nickname,
                avatarUrl = avatarUrl?.takeIf { it.isNotBlank() },
            ),
        )
}
