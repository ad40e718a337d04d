// Stands in for the real server's database, token service, SMS sender, captcha drawer, file storage and
// payment gateway: all state in memory, content read from stubs/data.json, files served from stubs/files.
// The SMS code and the captcha answer are printed instead of sent or drawn; the gateway page answers
// unpaid, so no payment ever becomes paid.
package stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** [ms] as the server writes times: always with milliseconds (the form PersianDate.parseDate reads). */
internal fun nowIso(ms: Long = System.currentTimeMillis()): String =
    Instant.ofEpochMilli(ms).atOffset(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"))

internal class User(val id: String, var phone: String?, var email: String?, var name: String?, var password: String?) {
    var username: String? = null
    var nationalId: String? = null
    var avatar: String? = null
    var credit = 0L
    var wallet = 0L
    var referralCode = "REF" + id.uppercase()
    var referrer: User? = null
    val createdAt = nowIso()
    val favorites = LinkedHashSet<String>()
    val votes = HashMap<String, String>()
    val history = LinkedHashMap<String, JsonObject>()
    val notifications = mutableListOf<JsonObject>()
    val downloads = mutableListOf<JsonObject>()
    val walletTx = mutableListOf<JsonObject>()
    val coinTx = mutableListOf<JsonObject>()
    val subHistory = mutableListOf<JsonObject>()
    var sub: JsonObject? = null

    fun subscribed(): Boolean = sub?.s("expires_at")?.let { java.time.OffsetDateTime.parse(it).toInstant().isAfter(Instant.now()) } == true
    val coins get() = coinTx.sumOf { it.l("amount") }
}

internal class Session(val id: String, val user: User, var refresh: String, val device: Map<String, String>) {
    val createdAt = nowIso()
    var lastActive = createdAt
    var revoked = false
}

internal class Otp(val code: String, val purpose: String?, val expires: Long)
internal class Captcha(val answer: String, val salt: String, val bits: Int, val expires: Long)
internal class Pending(val user: User, val device: Map<String, String>, val expires: Long)

internal class Store(val dataDir: File, val origin: String) {
    private val rnd = SecureRandom()
    private val secret = ByteArray(32).also(rnd::nextBytes)
    private var seq = 0
    fun id(prefix: String) = prefix + (++seq)
    fun digits(n: Int) = (1..n).joinToString("") { rnd.nextInt(10).toString() }
    fun token() = ByteArray(24).also(rnd::nextBytes).let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }

    /** The content file with `{files}` pointing at this server's /files/. */
    val data: JsonObject = Json.parseToJsonElement(File(dataDir, "data.json").readText().replace("{files}", "$origin/files")) as JsonObject
    val settings = data.o("settings")!!
    /** data.json's discount codes; a test may add one. */
    val discountCodes = data.a("discount_codes").toMutableList()
    val catalog = Catalog(data)
    val accounts = Accounts().also { acc -> data.a("requests").forEach { acc.requests += Request(it.s("id")!!, null, it) } }

    val users = mutableListOf<User>()
    val sessions = LinkedHashMap<String, Session>()
    val otps = HashMap<String, Otp>()
    val captchas = LinkedHashMap<String, Captcha>()
    val pendings = HashMap<String, Pending>()

    // ── users and tokens ──

    fun newUser(phone: String?, email: String?, name: String?, password: String?, referral: String?): User {
        val u = User(id("u"), phone, email, name, password)
        u.credit = settings.l("initial_credit_seconds")
        data.a("notifications").forEach { u.notifications += it + mapOf("id" to id("n"), "is_read" to false, "created_at" to nowIso()) }
        users += u
        referral?.let { linkReferral(u, it) }
        return u
    }

    fun linkReferral(u: User, code: String) {
        val ref = users.firstOrNull { it.referralCode.equals(code, true) && it !== u } ?: halt(422, "کد معرف نامعتبر است")
        if (u.referrer != null) halt(422, "کد معرف قبلاً ثبت شده است")
        u.referrer = ref
        coin(ref, settings.l("referral_bonus_coins"), "referral", "دعوت ${u.name ?: u.phone ?: u.email}")
    }

    fun coin(u: User, amount: Long, type: String, description: String) {
        u.coinTx.add(0, j("id" to id("c"), "type" to type, "amount" to amount, "description" to description,
            "balance_after" to u.coins + amount, "created_at" to nowIso()))
    }

    fun notify(u: User, title: String, body: String, type: String, link: String? = null) {
        u.notifications.add(0, j("id" to id("n"), "title" to title, "body" to body, "message" to body, "type" to type,
            "link" to link, "is_read" to false, "created_at" to nowIso()))
    }

    fun userJson(u: User) = j(
        "id" to u.id, "phone" to u.phone, "display_name" to u.name, "username" to u.username, "email" to u.email,
        "avatar_url" to u.avatar, "role" to "user", "status" to "active", "national_id" to u.nationalId,
        "reputation_level" to "new", "credit_seconds" to u.credit, "wallet_balance" to u.wallet, "created_at" to u.createdAt,
    )

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    private fun sign(s: String) = b64(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(s.toByteArray()))

    /** A JWT (HS256) whose payload carries the user, the session and `exp`, as AuthInterceptor reads it. */
    fun accessToken(s: Session): String {
        val now = System.currentTimeMillis() / 1000
        val head = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = b64(j("sub" to s.user.id, "sid" to s.id, "iat" to now, "exp" to now + StubServer.accessTtlSeconds, "jti" to token()).toString().toByteArray())
        return "$head.$body.${sign("$head.$body")}"
    }

    fun authenticate(jwt: String): Session {
        val parts = jwt.split('.')
        if (parts.size != 3 || sign("${parts[0]}.${parts[1]}") != parts[2]) halt(401, "Invalid token")
        val claims = Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1]))) as JsonObject
        if (claims.l("exp") <= System.currentTimeMillis() / 1000) halt(401, "Token expired")
        val s = sessions[claims.s("sid")]?.takeIf { !it.revoked } ?: halt(401, "Session revoked")
        s.lastActive = nowIso()
        return s
    }

    fun active(u: User) = sessions.values.filter { it.user === u && !it.revoked }

    fun sessionJson(s: Session, current: Session?) = j(
        "id" to s.id, "device_name" to s.device["name"], "device_type" to "mobile", "os" to s.device["os"],
        "browser" to s.device["browser"], "ip" to "127.0.0.1", "ip_address" to "127.0.0.1",
        "created_at" to s.createdAt, "last_active_at" to s.lastActive, "is_current" to (s === current),
    )

    fun device(c: Call) = mapOf("name" to (c.header("X-Device-Name") ?: "Android"), "os" to "Android", "browser" to (c.header("User-Agent") ?: ""))

    /** Opens a session, or answers 409 with pending_token, max_sessions and sessions at the device limit. */
    fun login(u: User, device: Map<String, String>, isNew: Boolean = false): Map<String, Any?> {
        val max = settings.i("max_sessions") ?: 2
        val open = active(u)
        if (open.size >= max) {
            val pending = token()
            pendings[pending] = Pending(u, device, System.currentTimeMillis() + 600_000)
            halt(409, "حداکثر تعداد دستگاه\u200cهای مجاز", j("pending_token" to pending, "max_sessions" to max, "sessions" to open.map { sessionJson(it, null) }))
        }
        return tokens(Session(id("s"), u, token(), device).also { sessions[it.id] = it }, isNew)
    }

    fun tokens(s: Session, isNew: Boolean = false): Map<String, Any?> {
        val access = accessToken(s)
        val tokens = j("access_token" to access, "refresh_token" to s.refresh, "token_type" to "Bearer", "expires_in" to StubServer.accessTtlSeconds)
        return mapOf("success" to true, "data" to j("access_token" to access, "refresh_token" to s.refresh, "tokens" to tokens,
            "user" to userJson(s.user), "is_new" to isNew, "needs_registration" to false))
    }

    // ── captcha and one-time codes ──

    fun captcha(): JsonObject {
        val id = id("cap")
        val c = Captcha(digits(4), b64(ByteArray(8).also(rnd::nextBytes)), settings.i("captcha_bits") ?: 12, System.currentTimeMillis() + 180_000)
        captchas[id] = c
        println("[stub] captcha $id answer: ${c.answer}")
        val png = Base64.getEncoder().encodeToString(File(dataDir, "files/captcha.png").readBytes())
        return j("data" to j("id" to id, "image" to "data:image/png;base64,$png", "pow" to j("salt" to c.salt, "bits" to c.bits), "expires_in" to 180))
    }

    /** Checks the answer and the proof of work (SHA-256 of "salt:nonce" with `bits` leading zero bits). */
    fun checkCaptcha(c: Call, required: Boolean) {
        val id = c.opt("captcha_id") ?: if (required) halt(422, "کد امنیتی را وارد کنید") else return
        val cap = captchas.remove(id)?.takeIf { it.expires > System.currentTimeMillis() } ?: halt(422, "کد امنیتی منقضی شده است")
        if (c.opt("captcha_answer") != cap.answer) halt(422, "کد امنیتی اشتباه است")
        val hash = MessageDigest.getInstance("SHA-256").digest("${cap.salt}:${c.opt("captcha_nonce") ?: ""}".toByteArray())
        var zeros = 0
        for (b in hash) { val v = b.toInt() and 0xFF; if (v == 0) zeros += 8 else { zeros += Integer.numberOfLeadingZeros(v) - 24; break } }
        if (zeros < cap.bits) halt(422, "اثبات کار نامعتبر است")
    }

    fun sendOtp(phone: String, purpose: String?): Int {
        val ttl = settings.i("otp_ttl_seconds") ?: 120
        val otp = Otp(digits(6), purpose, System.currentTimeMillis() + ttl * 1000L)
        otps[phone] = otp
        println("[stub] SMS to $phone: code ${otp.code}")
        return ttl
    }

    fun checkOtp(phone: String, code: String) {
        val otp = otps[phone]?.takeIf { it.expires > System.currentTimeMillis() } ?: halt(422, "کد تایید منقضی شده است")
        if (otp.code != code.trim()) halt(422, "کد تایید اشتباه است")
    }

    // ── files and the payment gateway ──

    fun file(name: String): MockResponse {
        val f = File(dataDir, "files/$name").takeIf { it.isFile && !name.contains("..") } ?: uploads[name] ?: halt(404, "Not found")
        val type = when (f.extension) { "png" -> "image/png"; "vtt" -> "text/vtt"; "srt" -> "application/x-subrip"; "wav" -> "audio/wav"; "apk" -> "application/vnd.android.package-archive"; else -> "application/octet-stream" }
        return MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(f.readBytes()))
    }

    val uploads = HashMap<String, File>()

    val payments = LinkedHashMap<String, JsonObject>()

    fun payment(u: User?, type: String, ref: String, amount: Long, description: String): JsonObject {
        val id = id("p")
        val p = j("id" to id, "user_id" to u?.id, "type" to type, "reference_id" to ref, "amount_toman" to amount, "status" to "pending",
            "gateway" to "sepal", "payment_number" to digits(8), "description" to description, "created_at" to nowIso(), "url" to "$origin/gateway/$id")
        payments[id] = p
        return p
    }

    /** The gateway's page: it never takes money, so the payment stays unpaid. */
    fun gatewayPage(id: String): MockResponse {
        val p = payments[id] ?: halt(404, "Not found")
        payments[id] = p + mapOf("status" to "failed")
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
            .setBody("<html><body><h1>پرداخت انجام نشد</h1><p>Payment ${p.s("payment_number")}: unpaid (stand-in gateway).</p></body></html>")
    }
}
