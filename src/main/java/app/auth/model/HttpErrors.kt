package app.auth.model

import app.network.ErrorResult

/** 422: the server refused the submitted values. */
data class AuthViewModel(override val message: String) : ErrorResult()

/** 401 or 403: not signed in, or not allowed. */
data class RegistrationRequired(override val message: String) : ErrorResult()

data class NotFoundError(override val message: String) : ErrorResult()

/** 429. */
data class RateLimited(override val message: String) : ErrorResult()

/** 5xx and any other status. */
data class ServerError(override val message: String, val code: Int) : ErrorResult()

/** 409 at sign-in: the account already has its most sessions; one must be revoked with [pendingToken]. */
data class SessionLimitReached(
    override val message: String,
    val pendingToken: String?,
    val maxSessions: Int?,
    val sessions: List<ActiveSession>,
) : ErrorResult()

data class ActiveSession(val id: String, val name: String, val lastActive: String?)
