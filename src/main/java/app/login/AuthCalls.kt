package app.login

import app.auth.repo.AuthRepositoryImpl
import app.auth.repo.EmailLoginCall
import app.auth.repo.RegisterCall
import app.auth.repo.UpdateProfileCall
import app.network.ApiResult
import app.session.SessionState

/*
 * The sign-in calls the login files make on the repository, each through the request class that
 * app.auth.repo holds for it and the repository's one login path.
 */

/** Email sign-in; an answer that asks for registration counts as wrong email or password. */
internal suspend fun AuthRepositoryImpl.loginWithEmail(email: String, password: String): ApiResult<SessionState?> =
    login(true, EmailLoginCall(this, email, password)::invoke)

/** Registration with the mobile and its one-time code, then signed in. */
internal suspend fun AuthRepositoryImpl.register(
    mobile: String,
    otp: String,
    name: String,
    password: String?,
    referralCode: String?,
): ApiResult<SessionState?> = login(false, RegisterCall(this, mobile, otp, name, password, referralCode)::invoke)

/** Completes the profile of a signed-in user. */
internal suspend fun AuthRepositoryImpl.updateProfile(name: String, avatarUrl: String?): ApiResult<SessionState?> =
    login(false, UpdateProfileCall(this, name, avatarUrl)::invoke)
