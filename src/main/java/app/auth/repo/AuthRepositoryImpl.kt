/*
 * Wraps AuthApi calls for token refresh, captcha, OTP, login and logout, saves tokens in
 * TokenStore under the keys "access_token" and "refresh_token", and publishes the signed-in
 * SessionState through a StateFlow. Each network method turns exceptions into a Failure or an
 * AuthResult, but rethrows CancellationException before the catch-all Throwable branch so
 * coroutine cancellation still propagates. login delegates to performLogin, which runs the
 * caller-supplied request, stores any tokens, and takes the session from the response body or
 * falls back to api.me(). clearSession and logout both wipe stored tokens and reset currentUser to
 * null.
 */
package app.auth.repo

import app.auth.AuthResult
import app.auth.EnumResolver
import app.auth.mapHttpError
import app.auth.storage.TokenStore
import app.network.ApiResult
import app.network.Failure
import app.network.NetworkError
import app.auth.model.RegistrationRequired
import app.network.Success
import app.network.UnknownError
import app.user.UserMapper
import app.session.SessionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.HttpException
import top.valromex.donghova.features.auth.data.AuthApi
import top.valromex.donghova.features.auth.data.AuthResponse
import top.valromex.donghova.features.auth.data.CaptchaData
import top.valromex.donghova.features.auth.data.CaptchaProof
import top.valromex.donghova.features.auth.data.RefreshBody
import top.valromex.donghova.features.auth.data.SendOtpBody
import kotlin.coroutines.cancellation.CancellationException

/**
 * مخزن احراز هویت.
 */
class AuthRepositoryImpl(
    val api: AuthApi,
    private val storage: TokenStore,
) : EnumResolver {

    /**
     * Holds the latest known session; only performLogin, clearSession and logout write it, and it
     * starts as null.
     */
    private val _currentUser = MutableStateFlow<SessionState?>(null)
    val currentUser: StateFlow<SessionState?> = _currentUser.asStateFlow()

    /** با refresh token توکن‌های جدید می‌گیرد و ذخیره می‌کند. */
    override suspend fun parse(refreshToken: String): AuthResult = try {
        val r = api.refresh(RefreshBody(refreshToken))
        // Tokens may come at the top level or nested under tokens; the top-level value wins when
        // both are present.
        val newAccess = r.accessToken ?: r.tokens?.accessToken
        val newRefresh = r.refreshToken ?: r.tokens?.refreshToken
        if (!newAccess.isNullOrEmpty()) {
            storage.saveToken("access_token", newAccess)
            // A missing refresh token leaves the previously stored one in place, while the access
            // token is always replaced on success.
            if (!newRefresh.isNullOrEmpty()) storage.saveToken("refresh_token", newRefresh)
            AuthResult.Ok
        } else AuthResult.Failed
    } catch (e: HttpException) {
        when {
            // Only 401 and 403 count as Rejected; any other HTTP status, such as 500, gives
            // Failed.
            e.code() == 401 || e.code() == 403 -> AuthResult.Rejected
            else -> AuthResult.Failed
        }
    } catch (e: CancellationException) {
        // This catch must stay before the Throwable branch, or cancellation would be reported as
        // Failed.
        throw e
    } catch (e: Throwable) {
        // Network I/O errors have no separate branch here and also end up as Failed.
        AuthResult.Failed
    }

    /** دریافت captcha از سرور. */
    suspend fun fetchCaptcha(): ApiResult<CaptchaData> = try {
        Success(api.captcha().data)
    } catch (e: HttpException) {
        Failure(mapHttpError(e))
    } catch (e: IOException) {
        Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه"))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Failure(UnknownError(e.message ?: "خطای نامشخص"))
    }

    /** حذف نشست؛ توکن‌ها از TokenStore پاک می‌شوند. */
    suspend fun clearSession() {
        storage.clearTokens()
        _currentUser.value = null
    }

    /** ورود را اجرا می‌کند و فقط نشست کاربر را برمی‌گرداند. */
    suspend fun login(
        allowRegistration: Boolean,
        request: suspend () -> AuthResponse,
    ): ApiResult<SessionState?> = when (val result = performLogin(allowRegistration, request)) {
        is Failure -> result
        is Success -> Success(result.data.first)
    }

    // ── helpers داخلی ─────────────────────────────────────────────────────────

    suspend fun performLogin(
        allowRegistration: Boolean,
        request: suspend () -> AuthResponse,
    ): ApiResult<Pair<SessionState?, Boolean>> {
        // If the request throws, performLogin returns at once, so no tokens are saved and
        // currentUser is unchanged.
        val body = try { request() } catch (e: HttpException) {
            return Failure(mapHttpError(e))
        } catch (e: IOException) {
            return Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Failure(UnknownError(e.message ?: "خطای نامشخص"))
        }

        // This check runs before the tokens are saved, so a response that needs registration
        // stores nothing when allowRegistration is true.
        if (allowRegistration && body.needsRegistration) {
            return Failure(RegistrationRequired("ایمیل یا رمز عبور اشتباه است"))
        }

        val access = body.accessToken ?: body.tokens?.accessToken
        val refresh = body.refreshToken ?: body.tokens?.refreshToken
        if (!access.isNullOrEmpty()) storage.saveToken("access_token", access)
        if (!refresh.isNullOrEmpty()) storage.saveToken("refresh_token", refresh)

        // اگر پاسخ کاربر نداشت، با access token از me گرفته می‌شود؛ خطای آن نادیده گرفته می‌شود.
        var session = body.user?.let { UserMapper.toSession(it) }
        if (session == null && !access.isNullOrEmpty()) {
            // Any error from me() gives a null session instead of a Failure, so login can still
            // succeed with tokens but no user.
            session = runCatching { api.me().user?.let(UserMapper::toSession) }.getOrNull()
        }
        // A null session never overwrites an existing currentUser value.
        if (session != null) _currentUser.value = session

        // Only the returned session carries the access token; the value in currentUser is the
        // uncopied one. The Boolean reports needsRegistration.
        return Success(Pair(session?.copy(token = access), body.needsRegistration))
    }

    /* ── Actions ── */

    /** logout سمت سرور؛ نشست محلی در هر حال پاک می‌شود و نتیجه همیشه Success(Unit) است. */
    suspend fun logout(): ApiResult<Unit> {
        val res = try { Success(api.logout()) }
        catch (e: HttpException) { Failure(mapHttpError(e)) }
        catch (e: IOException) { Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه")) }
        catch (e: CancellationException) { throw e }
        catch (e: Throwable) { Failure(UnknownError(e.message ?: "خطای نامشخص")) }
        // Session clear همیشه اجرا (حتی اگر res Failure بود)
        storage.clearTokens()
        _currentUser.value = null
        // Both branches give Success(Unit), so a server-side logout error is never reported to the
        // caller.
        return when (res) {
            is Failure -> Success(Unit)
            is Success -> Success(Unit)
        }
    }

    /** send-otp را اجرا و مقدار expires را برمی‌گرداند؛ خطاها به Failure نگاشت می‌شوند. */
    suspend fun requestOtp(phone: String, purpose: String?, proof: CaptchaProof?): ApiResult<Int> = try {
        // With a null proof, all three captcha fields are sent as null.
        val req = SendOtpBody(
            mobile = phone,
            purpose = purpose,
            captchaId = proof?.id,
            captchaAnswer = proof?.answer,
            captchaNonce = proof?.nonce,
        )
        Success(api.sendOtp(req).expires)
    } catch (e: HttpException) {
        Failure(mapHttpError(e))
    } catch (e: IOException) {
        Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه"))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Failure(UnknownError(e.message ?: "خطای نامشخص"))
    }
}

/**
 * Makes the IOException catches in this file refer to java.io.IOException.
 */
private typealias IOException = java.io.IOException
