/*
 * Immutable snapshot of the login and registration flow, replaced whole through copy. Text fields
 * default to empty strings and flags to false; user, error and sessionLimit stay null until a
 * request result sets them.
 */
package app.login

import app.session.SessionState
import model.SessionLimit

public data class AuthUiState(
    public final val isLoading: Boolean = false,
    public final val mobile: String = "",
    public final val otp: String = "",
    public final val password: String = "",
    public final val name: String = "",
    public final val nationalId: String = "",
    public final val email: String = "",
    public final val referralCode: String = "",
    public final val user: SessionState? = null,
    public final val error: String? = null,
    public final val otpExpiresIn: Int = 0,
    public final val otpSent: Boolean = false,
    public final val sessionLimit: SessionLimit? = null,
    public final val needsRegistration: Boolean = false,
)
