/*
 * Starts StubServer, publishes its address, and registers a new account by solving the server's
 * proof-of-work captcha, keeping the returned access token. Every interface built through api or
 * create shares one OkHttpClient, whose interceptor adds a bearer header only once token is set,
 * so the registration call goes out unsigned. Tests build one per instance and call stop after
 * each test.
 */
package features

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import network.apiJson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import top.valromex.donghova.features.auth.data.AuthApi
import top.valromex.donghova.features.auth.data.EmailRegisterBody

/** The stand-in server and a freshly registered account on it; [api] builds the app's interfaces signed in. */
class StubSession {
    /**
     * The system property donghova.api.base carries the server's address, and it is set before the
     * retrofit below is built.
     */
    private val base = stubs.StubServer.start().also { System.setProperty("donghova.api.base", it) }
    /**
     * nanoTime gives each session its own address, so registration does not collide with an
     * earlier account.
     */
    val email = "u${System.nanoTime()}@mail.example"
    var token: String? = null
        private set
    val client: OkHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        chain.proceed(token?.let { request.newBuilder().header("Authorization", "Bearer $it").build() } ?: request)
    }.build()
    private val retrofit = Retrofit.Builder()
        .baseUrl(base)
        .addConverterFactory(apiJson.asConverterFactory("application/json".toMediaType()))
        .client(client)
        .build()

    init {
        runBlocking {
            val auth = api<AuthApi>()
            val captcha = auth.captcha().data
            // Counts nonces up from 0 and takes the first whose SHA-256 digest of salt:nonce
            // starts with at least pow.bits zero bits. The search has no bound.
            val nonce = generateSequence(0L) { it + 1 }.first { leadingZeroBits("${captcha.pow.salt}:$it") >= captcha.pow.bits }
            token = auth.emailRegister(
                EmailRegisterBody(email, "Tester", "secret123", null,
                    captcha.id, stubs.StubServer.lastCaptchaAnswer(), nonce.toString())
            ).accessToken
        }
    }

    inline fun <reified T> api(): T = create(T::class.java)
    fun <T> create(type: Class<T>): T = retrofit.create(type)
    fun stop() = stubs.StubServer.stop()

    /** Adds a 100% discount code to the stand-in: the only way a test gets a subscription without paying. */
    fun addFullDiscountCode(code: String) {
        // store is non-null here, because constructing this object has already called start.
        stubs.StubServer.store!!.discountCodes +=
            JsonObject(mapOf("code" to JsonPrimitive(code), "type" to JsonPrimitive("percentage"), "value" to JsonPrimitive(100)))
    }

    private fun leadingZeroBits(text: String): Int {
        var zeros = 0
        for (b in MessageDigest.getInstance("SHA-256").digest(text.toByteArray())) {
            val v = b.toInt() and 0xFF
            // A zero byte adds 8 bits and the scan moves on. Otherwise numberOfLeadingZeros counts
            // the 24 high bits of the int as well, so 24 is subtracted: for the digest 00 00 1F
            // the result is 16 + 27 - 24 = 19.
            if (v == 0) zeros += 8 else return zeros + Integer.numberOfLeadingZeros(v) - 24
        }
        return zeros
    }
}
