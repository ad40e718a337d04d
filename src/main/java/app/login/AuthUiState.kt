package app.login

import app.session.SessionState
import model.SessionLimit

/**
 * Immutable snapshot of the login flow. Updates replace it through copy. A null error means there
 * is no message, and user and sessionLimit stay null until set.
 */
public data class AuthUiState(
    public final val isLoading: Boolean,
    public final val mobile: String,
    public final val otp: String,
    public final val password: String,
    public final val name: String,
    public final val nationalId: String,
    public final val email: String,
    public final val referralCode: String,
    public final val user: SessionState?,
    public final val error: String?,
    public final val otpExpiresIn: Int,
    public final val otpSent: Boolean,
    public final val sessionLimit: SessionLimit?,
    public final val needsRegistration: Boolean,
)
