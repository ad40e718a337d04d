/*
 * Profile screen state. Defaults start loading and logged out, with no save, avatar upload or
 * password change running and no errors.
 */
package top.valromex.donghova.features.profile.presentation

import app.session.SessionState

data class ProfileUiState(
    val user: SessionState? = null,
    val loading: Boolean = true,
    val isLoggedIn: Boolean = false,
    val hasSubscription: Boolean = false,
    val subRemainingDays: Int? = null,
    val saving: Boolean = false,
    val saveSuccess: Boolean = false,
    val saveError: String? = null,
    val uploadingAvatar: Boolean = false,
    val passwordChanging: Boolean = false,
    val passwordSuccess: Boolean = false,
    val passwordError: String? = null,
)
