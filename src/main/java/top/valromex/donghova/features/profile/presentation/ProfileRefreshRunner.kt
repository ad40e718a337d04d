/*
 * Logs the user out through the view model's auth repository, then runs the completion callback
 * once logout returns.
 */
package top.valromex.donghova.features.profile.presentation

class ProfileRefreshRunner(
    private val viewModel: ProfileViewModel3,
    private val onComplete: () -> Unit
) {
    suspend fun run() {
        viewModel.auth.logout()
        onComplete()
    }
}
