package app.home

import android.content.Context
import app.flow.ExpiryHandler
import app.login.AuthViewModel
import s2.L_2

class ProfileLoader(
    private val viewModel: AuthViewModel,
    private val navController: L_2,
    private val context: Context
) {
    /**
     * Suspends while expiryEvent is collected; one ExpiryHandler receives every event.
     */
    suspend fun load() {
        viewModel.bridgeData.expiryEvent.collect(
            ExpiryHandler(viewModel, navController, context)
        )
    }
}
