/*
 * load suspends while it collects the view model's expiry events, giving each one to an
 * ExpiryHandler built with the view model, controller, context and 1.
 */
package app.home

import android.content.Context
import app.flow.ExpiryHandler
import app.login.AuthViewModel
import androidx.navigation.NavController

class ProfileLoader(
    private val viewModel: AuthViewModel,
    private val navController: NavController,
    private val context: Context
) {
    suspend fun load() {
        viewModel.bridgeData.expiryEvent.collect(
            ExpiryHandler(viewModel, navController, context, 1)
        )
    }
}
