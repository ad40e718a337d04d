/*
 * Exercises sign-up, token refresh, session limits, error mapping and chat against the stub
 * server. Each test starts the server and builds a fresh AppNetwork pointed at it. The base URL is
 * passed through a system property, so it must be set before AppNetwork is constructed. The tests
 * run in runBlocking and read TokenStore back to check what was stored.
 */
package app.auth

import app.auth.model.AuthViewModel
import app.auth.model.NotFoundError
import app.auth.model.RateLimited
import app.auth.model.RegistrationRequired
import app.auth.model.ServerError
import app.auth.model.SessionLimitReached
import app.auth.repo.RevokeAndLoginCall
import app.network.Failure
import app.network.NetworkError
import app.network.Success
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import top.valromex.donghova.features.auth.data.EmailLoginBody
import top.valromex.donghova.features.chat.data.ChatClient

@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {
    private lateinit var net: AppNetwork

    @Before
    fun start() {
        // This must come before AppNetwork(), whose Retrofit reads the property when it is built.
        System.setProperty("donghova.api.base", stubs.StubServer.start())
        net = AppNetwork()
    }

    @After
    fun stop() = stubs.StubServer.stop()

    @Test
    fun signUpWithSolvedCaptchaStoresTokensAndLaterCallsCarryThem() = runBlocking {
        // The cast fails the test if sign-up returned anything other than Success.
        val session = (net.signUp("a@example.com") as Success).value
        assertEquals("Viewer", session?.name)
        assertTrue(net.tokens.getToken("access_token")!!.isNotEmpty())
        assertTrue(net.tokens.getToken("refresh_token")!!.isNotEmpty())
        // The profile call returns the new account's e-mail, showing that the stored token is sent
        // with later calls.
        assertEquals("a@example.com", net.authApi.me().user?.email)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2400dp")
    fun signingUpByEmailOnTheRegistrationScreenGoesHome() {
        val screen = features.Screen()
        screen.tap("حساب ندارید؟ ثبت‌نام")
        // Once the sign-in screen has gone, the registration screen's captcha is the last one the server handed out.
        var steps = 0
        // Instead of waiting for any text, the condition becomes true on the 61st check, which
        // gives the screen switch time to settle.
        screen.until("the registration screen") { ++steps > 60 }
        screen.type(0, "Sara")
        screen.type(1, "sara@mail.example")
        screen.type(2, "secret123")
        // Field 4 takes the captcha answer the stub issued last; index 3 is skipped.
        screen.type(4, stubs.StubServer.lastCaptchaAnswer()!!)
        // last = true taps the last of the nodes carrying that text.
        screen.tap("ثبت‌نام", last = true)
        screen.await("پروفایل")
    }

    @Test
    fun a401IsRefreshedOnceAndRetried() = runBlocking {
        net.signUp("b@example.com")
        val refresh = net.tokens.getToken("refresh_token")
        net.tokens.saveToken("access_token", "stale")
        // Two calls fail on the same stale token; one refresh serves both (the stand-in rotates the
        // refresh token, so a second refresh would be refused and end the session).
        val calls = List(2) { async(kotlinx.coroutines.Dispatchers.IO) { net.authApi.me().user?.email } }
        // Both calls run concurrently on IO, and both must succeed for the same account.
        assertEquals(listOf("b@example.com", "b@example.com"), calls.awaitAll())
        assertNotEquals("stale", net.tokens.getToken("access_token"))
        // A changed refresh token shows that a refresh took place.
        assertNotEquals(refresh, net.tokens.getToken("refresh_token"))
    }

    @Test
    fun aRefusedRefreshEndsTheSession() = runBlocking {
        net.signUp("c@example.com")
        net.tokens.saveToken("access_token", "stale")
        net.tokens.saveToken("refresh_token", "revoked")
        // UNDISPATCHED subscribes to the expiry event before the failing call runs, so the event
        // cannot be missed; the wait is bounded at 5 seconds.
        val ended = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { net.bridge.expiryEvent.first() } }
        // The 401 still reaches the caller as an HttpException.
        assertEquals(401, runCatching { net.authApi.me() }.exceptionOrNull().let { (it as HttpException).code() })
        ended.await()
        // What the session's end then runs: the server logout may fail, the tokens go all the same.
        assertTrue(net.repo.logout() is Success)
        assertNull(net.tokens.getToken("access_token"))
    }

    @Test
    fun theDeviceLimitLeadsToRevokeAndLogin() = runBlocking {
        net.signUp("d@example.com")
        net.repo.login(false) { net.authApi.emailLogin(EmailLoginBody("d@example.com", "secret1")) }
        val third = net.repo.login(false) { net.authApi.emailLogin(EmailLoginBody("d@example.com", "secret1")) }
        // The third login on one account exceeds the stub's limit of two sessions. The casts fail
        // the test if it does not.
        val limit = (third as Failure).error as SessionLimitReached
        assertEquals(2, limit.sessions.size)
        // Revokes the first listed session using the pending token, then signs in.
        val revoked = net.repo.login(false, RevokeAndLoginCall(net.repo, limit.pendingToken!!, limit.sessions[0].id)::invoke)
        assertEquals("Viewer", (revoked as Success).value?.name)
        // The signed-in session carries its token, so LoginViewModel.canSubmit() sends it home, not to the name step.
        assertEquals(net.tokens.getToken("access_token")!!, revoked.value?.token)
        // There are still two sessions, because one was revoked and one was added.
        assertEquals(2, net.authApi.sessions().sessions.size)
    }

    @Test
    fun httpAndNetworkErrorsMapToTheirKinds() = runBlocking {
        // Builds an error response with the given code and body (a JSON message by default) and
        // maps it.
        fun map(code: Int, body: String = """{"message":"m$code"}""") =
            mapHttpError(HttpException(Response.error<Any>(code, body.toResponseBody())))
        assertEquals(AuthViewModel("m422"), map(422))
        assertEquals(RegistrationRequired("m401"), map(401))
        // An empty body falls back to the default text.
        assertEquals(RegistrationRequired("دسترسی غیرمجاز"), map(403, ""))
        assertEquals(NotFoundError("m404"), map(404))
        assertEquals(RateLimited("m429"), map(429))
        // A body that is not JSON also gets the default text and keeps its status code.
        assertEquals(ServerError("خطای سرور", 503), map(503, "<html>"))
        // max_sessions given as a string still parses to 2. The second entry, which has no id, is
        // dropped. The device type phone and the os combine into one label.
        val limit = map(409, """{"data":{"pending_token":"p","max_sessions":"2","sessions":[{"id":"s1","device_type":"phone","os":"Android"},{"x":1}]}}""")
        assertEquals(SessionLimitReached("حداکثر تعداد دستگاه\u200cهای مجاز", "p", 2, listOf(app.auth.model.ActiveSession("s1", "موبایل · Android", null))), limit)
        // JSON nulls count as missing fields, so none shows as the text "null".
        val nulls = map(409, """{"message":null,"pending_token":null,"sessions":[{"id":"s2","device_name":null,"os":"Android","last_active_at":null,"created_at":"t"},{"id":null}]}""")
        assertEquals(SessionLimitReached("حداکثر تعداد دستگاه\u200cهای مجاز", null, null, listOf(app.auth.model.ActiveSession("s2", "Android", "t"))), nulls)
        // With the server stopped, the captcha fetch fails as a network error.
        stubs.StubServer.stop()
        assertTrue(((net.repo.fetchCaptcha() as Failure).error) is NetworkError)
    }

    @Test
    fun watchPartyChatJoinsTheRoomOnTheSignedInClient() = runBlocking {
        net.signUp("e@example.com")
        val received = LinkedBlockingQueue<String>()
        val chat = ChatClient(net.client)
        val socket = chat.connect(chat.partyUrl("ROOM1"), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) { received += text }
        })
        // The first frame is a system message.
        assertTrue(received.poll(5, TimeUnit.SECONDS)!!.contains("\"type\":\"system\""))
        socket.send(chat.json.encodeToString(top.valromex.donghova.features.chat.data.ChatMessage("chat", "سلام")))
        val echo = received.poll(5, TimeUnit.SECONDS)!!
        // The echo carries the text and the signed-up user's name, so the socket went through
        // net.client's authenticated chain.
        assertTrue(echo.contains("\"text\":\"سلام\"") && echo.contains("\"user_name\":\"Viewer\""))
        socket.close(1000, null)
        // JUnit 4 test methods must return void, so the block ends in Unit rather than close's
        // Boolean.
        Unit
    }
}
