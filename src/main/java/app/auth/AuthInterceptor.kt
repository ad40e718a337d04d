package app.auth

import android.util.Base64
import app.auth.storage.TokenStore
import app.holder.TokenHolder
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Interceptor
import okhttp3.Response

/**
 * اینتر‌سپتور احراز — افزودن هدر Authorization و رفرش خودکار توکن.
 *
 * شامل: افزودن خودکار هدر Bearer، رفرش پیشگیرانه (پیش از انقضا)،
 * رفرش واکنشی (پس از 401)، تنها یک رفرش هم‌زمان، و فراخوانی onUnauthorized در شکست نهایی.
 */
class AuthInterceptor(
    private val api: TokenStore,
    private val tokenHolder: TokenHolder<TokenRefresher>,
    private val onUnauthorized: () -> Unit
) : Interceptor {

    /** فقط یک رفرش همزمان — کُل چرخهٔ رفرش در قفلِ مشترک. */
    private val mu = Mutex()

    /** نشانی‌هایی که بدون هدر Authorization و بدون رفرش فرستاده می‌شوند */
    private val skipPaths = listOf(
        "auth/refresh", // رفرش توکن

        "auth/login",
        "auth/register",
        "auth/send-otp",
        "auth/verify-otp",
        "auth/otp/send",
        "auth/otp/verify",
        // ورود/ثبت‌نام با ایمیل و گذرواژه
        "auth/email/login",
        "auth/email/register",
        // جریان فراموشی گذرواژه
        "auth/password/reset",
        "auth/password/forgot",
        "auth/reset-password",
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val path = request.url.encodedPath
        // This is a substring match, so "/v1/auth/login" also skips.
        val shouldSkip = skipPaths.any { path.contains(it) }

        // برای نشانی‌های skipPaths هرگز هدر Authorization اضافه نکن
        var token = if (shouldSkip) null else runBlocking { api.getToken("access_token") }

        // ── رفرش پیشگیرانه: اگر توکن تا ۳۰ ثانیهٔ دیگر منقضی شود،
        // قبل از فراخوانی واقعی رفرش کنیم
        if (!shouldSkip && token != null) {
            // A token with no readable exp skips proactive refresh and relies on the 401 path.
            val expSec = parseExpiry(token)
            if (expSec != null) {
                val now = System.currentTimeMillis() / 1000
                val remaining = expSec - now
                // With exp 1000 and now 975, remaining is 25, so it refreshes. Already-expired
                // tokens give a negative value and also refresh.
                if (remaining < 30) {
                    val refresh = runBlocking { api.getToken("refresh_token") }
                    if (refresh != null) {
                        val newToken = refreshToken(token, refresh)
                        // If refresh fails, the old token is still sent. A 401 can then trigger
                        // another attempt.
                        if (newToken != null) token = newToken
                    }
                }
            }
        }

        // افزودن هدر Authorization (نشانهٔ دسترسی)
        val requestWithAuthorization = if (token != null) {
            request.newBuilder()
                .header("Authorization", "Bearer $token")
                .build()
        } else request

        val response = chain.proceed(requestWithAuthorization)

        // ── رفرش واکنشی: پس از 401 توکن رفرش و درخواست دوباره فرستاده می‌شود؛
        // اگر توکن رفرش نباشد و توکنی فرستاده شده بود، onUnauthorized فراخوانی می‌شود.
        if (response.code == 401 && !shouldSkip) {
            val refreshToken = runBlocking { api.getToken("refresh_token") }
            if (refreshToken != null) {
                // The 401 response must be closed before chain.proceed is called again.
                response.close()
                val newToken = refreshToken(token, refreshToken)
                if (newToken == null) {
                    // رفرش توکن نو نداد: همان درخواست قبلی دوباره فرستاده می‌شود
                    return chain.proceed(requestWithAuthorization)
                }
                // The retry is built from the original request, so the new header replaces the old
                // one.
                val retryRequest = request.newBuilder()
                    .header("Authorization", "Bearer $newToken")
                    .build()
                return chain.proceed(retryRequest)
            }
            // With no refresh token, the 401 response is returned as is. onUnauthorized runs only
            // if a token had been sent.
            if (token != null) onUnauthorized.invoke()
        }

        return response
    }

    /**
     * رفرش توکن زیر قفلِ مشترک. اگر توکنِ ذخیره‌شده در این فاصله عوض شده باشد، همان برگردانده می‌شود.
     * در انقضای نشست (وقتی توکن قبلی وجود داشت) onUnauthorized فراخوانی می‌شود.
     */
    fun refreshToken(expiredToken: String?, refreshToken: String): String? {
        // This is set inside the lock but acted on after the lock is released, so onUnauthorized
        // never runs while holding it.
        var shouldRelogin = false
        return runBlocking {
            mu.withLock {
                // توکنِ ذخیره‌شده تغییر کرده ⟺ رفرش دیگری پیش‌تر انجام شده است
                val stored = api.getToken("access_token")
                // If two requests fail with token A and the first refreshes to B, the second sees
                // B ≠ A. It returns B without refreshing again.
                if (stored != null && stored != expiredToken) return@withLock stored

                when (tokenHolder.get().parse(refreshToken)) {
                    // The result is whatever access token is stored after parse succeeds.
                    AuthResult.Ok -> api.getToken("access_token")
                    AuthResult.Failed -> null

                    AuthResult.Rejected -> {
                        shouldRelogin = true
                        null
                    }
                }
            }
        }.also {
            if (it == null && shouldRelogin && expiredToken != null) {
                onUnauthorized.invoke()
            }
        }
    }

    /**
     * استخراج زمان انقضا از payload توکن JWT (پایهٔ ۶۴ URL-safe بدون padding).
     * در صورت خطا null برمی‌گردد.
     */
    private fun parseExpiry(token: String): Long? {
        return try {
            val parts = token.split('.')
            if (parts.size < 2) return null
            val payload = parts[1]
            val decoded = Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            val json = String(decoded, Charsets.UTF_8)
            // Only an unquoted integer exp matches. For example, "exp": 1700 gives 1700, while
            // "exp": "1700" gives null.
            val regex = Regex("\"exp\"\\s*:\\s*(\\d+)")
            val match = regex.find(json)
            match?.groupValues?.get(1)?.toLong()
        } catch (_: Exception) {
            null
        }
    }
}
