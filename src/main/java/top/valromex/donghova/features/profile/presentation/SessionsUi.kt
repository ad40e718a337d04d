/*
 * Immutable sessions-screen state, whose defaults describe the initial loading screen with a limit
 * of two sessions.
 */
package top.valromex.donghova.features.profile.presentation

import top.valromex.donghova.features.auth.data.SessionDto

data class SessionsUi(
    val loading: Boolean = true,
    val sessions: List<SessionDto> = emptyList(),
    val maxSessions: Int = 2,
    val revokingId: String? = null,
) {
    val isLoading: Boolean get() = loading
}
