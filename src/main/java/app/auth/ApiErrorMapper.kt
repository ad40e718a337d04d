/*
 * Converts a Retrofit HttpException into a domain ErrorResult chosen by status code, preferring a
 * message found in the JSON error body over a fixed default for each code. The 409 case also
 * parses the body into a pending token, a session limit and an active-session list, using str and
 * sessionName so that missing or blank fields don't fail the mapping.
 */
package app.auth

import app.auth.model.ActiveSession
import app.auth.model.AuthViewModel
import app.auth.model.NotFoundError
import app.auth.model.RateLimited
import app.auth.model.RegistrationRequired
import app.auth.model.ServerError
import app.auth.model.SessionLimitReached
import app.network.ErrorResult
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import retrofit2.HttpException

/**
 * خطای HTTP سرور → خطای دامنه. پیام از بدنهٔ پاسخ خوانده می‌شود و اگر نبود،
 * پیام پیش‌فرضِ همان کد خطا به کار می‌رود.
 */
fun mapHttpError(response: HttpException): ErrorResult {
    // The body text is read once and reused for both message extraction and 409 parsing, since an
    // OkHttp error body can be read only once; a blank body becomes null.
    val body = response.response()?.errorBody()?.string()?.takeIf { it.isNotBlank() }
    val message = body?.let { extractMessage(it) }
    return when (response.code()) {
        // ۴۰۹ = محدودیت تعداد نشست‌ها؛ جزئیات ({pending_token,max_sessions,sessions})
        // از خودِ بدنه خوانده می‌شوند.
        409 -> {
            val msg = message ?: "حداکثر تعداد دستگاه\u200cهای مجاز"
            val obj = body?.let {
                // A malformed or non-object body yields null instead of throwing, which leads to
                // the branch with empty details.
                runCatching { Json.parseToJsonElement(it).jsonObject }.getOrNull()
            }
            if (obj == null) {
                SessionLimitReached(msg, pendingToken = null, maxSessions = null, sessions = emptyList())
            } else {
                // Fields may sit under a "data" wrapper or at the top level, so
                // {"data":{"max_sessions":3}} and {"max_sessions":3} both give 3.
                val data = (obj["data"] as? JsonObject) ?: obj
                val pendingToken = data["pending_token"]?.jsonPrimitive?.contentOrNull
                val maxSessions = data["max_sessions"]?.jsonPrimitive?.content?.toIntOrNull()
                val sessions = (data["sessions"] as? JsonArray)?.mapNotNull { el ->
                    val o = el as? JsonObject ?: return@mapNotNull null
                    // Entries that aren't objects, or that have neither id nor session_id, are
                    // dropped without failing the whole list.
                    val id = (o["id"] ?: o["session_id"])?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                    // lastActive falls back from last_active_at to last_active to created_at,
                    // skipping blank values.
                    ActiveSession(
                        id = id,
                        name = sessionName(o),
                        lastActive = o.str("last_active_at") ?: o.str("last_active") ?: o.str("created_at"),
                    )
                } ?: emptyList()
                SessionLimitReached(msg, pendingToken, maxSessions, sessions)
            }
        }

        422 -> AuthViewModel(message ?: "خطای اعتبارسنجی")
        // Both 401 and 403 produce RegistrationRequired.
        401 -> RegistrationRequired(message ?: "دسترسی غیرمجاز")
        403 -> RegistrationRequired(message ?: "دسترسی غیرمجاز")
        404 -> NotFoundError(message ?: "موردی یافت نشد")
        429 -> RateLimited(message ?: "درخواست\u200cهای زیاد")
        in 500..599 -> ServerError(message ?: "خطای سرور", response.code())
        else -> ServerError(message ?: response.message(), response.code())
    }
}

// «گمشده/خالی» را یکسان نگاه می‌کند: فیلدی که خالی است هم مثل نبودنش null برمی‌گرداند.
fun JsonObject.str(key: String): String? =
    this[key]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }

// پیام خطا از بدنهٔ JSON: error.message، message، error یا msg
private fun extractMessage(body: String): String? = try {
    // Any parse failure, including a root that isn't an object, is caught and reported as no
    // message. A nested error.message takes precedence over a top-level message.
    val obj = Json.parseToJsonElement(body).jsonObject
    (obj["error"] as? JsonObject)?.get("message")?.jsonPrimitive?.contentOrNull
        ?: obj["message"]?.jsonPrimitive?.contentOrNull
        ?: ((obj["error"] as? JsonPrimitive)?.contentOrNull)
        ?: obj["msg"]?.jsonPrimitive?.contentOrNull
} catch (_: Throwable) {
    null
}

// نام نمایشی دستگاه: device_name، وگرنه از نوع دستگاه + سیستم‌عامل + مرورگر ساخته می‌شود.
private fun sessionName(o: JsonObject): String = o.str("device_name") ?: run {
    // Known device types map to localized labels, and any other value is shown as sent.
    val kind = when (o.str("device_type")?.lowercase()) {
        "mobile", "phone" -> "موبایل"
        "desktop" -> "کامپیوتر"
        "tablet" -> "تبلت"
        "tv" -> "تلویزیون"
        else -> o.str("device_type")
    }
    // Missing parts are skipped, so type "phone" with os "Android" and no browser gives the mobile
    // label · Android.
    listOfNotNull(kind, o.str("os"), o.str("browser"))
        .joinToString(" · ")
        .ifBlank { "دستگاه ناشناس" }
}
