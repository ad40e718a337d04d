/*
 * Hilt-injected view model that keeps the injected AuthRepositoryImpl as auth and exposes the
 * AuthBridge's flow as bridgeData.
 */
package app.login

import androidx.lifecycle.ViewModel
import app.auth.AuthBridge
import app.auth.repo.AuthRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@androidx.compose.runtime.Stable
class AuthViewModel @Inject constructor(
    bridge: AuthBridge,
    auth: AuthRepositoryImpl,
) : ViewModel() {
    val auth: AuthRepositoryImpl = auth
    val bridgeData = bridge.flow
}
