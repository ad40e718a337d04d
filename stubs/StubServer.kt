// Stands in for the app's own server, the one behind https://api.app.example/api/v1/ (SwitchingProvider):
// every endpoint of the app's Retrofit interfaces plus the watch-party WebSocket, served on loopback by
// OkHttp's MockWebServer from in-memory state and the content in stubs/data.json. This file holds the
// entry point, the route table and the JSON helpers; the routes live in the *Routes.kt files beside it.
package stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.util.logging.Level
import java.util.logging.Logger

/**
 * `StubServer.start()` serves on 127.0.0.1 and returns the base URL (ending in /api/v1/) to hand to the
 * app through the system property `donghova.api.base`; `stop()` ends it. `main` serves on port 8080 (or
 * the first argument) until the process is killed.
 */
object StubServer {
    private var server: MockWebServer? = null
    internal var store: Store? = null

    /** Lifetime of access tokens in seconds (system property `donghova.stub.tokenTtl`, default 900). */
    @JvmStatic
    var accessTtlSeconds: Long = System.getProperty("donghova.stub.tokenTtl")?.toLongOrNull() ?: 900

    @JvmStatic
    @JvmOverloads
    fun start(port: Int = 0): String {
        stop()
        Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
        val s = MockWebServer()
        s.start(InetAddress.getByName("127.0.0.1"), port)
        val origin = "http://127.0.0.1:${s.port}"
        val st = runCatching { Store(File(System.getProperty("donghova.stub.dir", "stubs")), origin) }.getOrElse { s.shutdown(); throw it }
        s.dispatcher = Router(st)
        server = s
        store = st
        return "$origin/api/v1/"
    }

    @JvmStatic
    fun stop() {
        server?.shutdown()
        server = null
        store = null
    }

    /** The last one-time code "sent" to this phone (it is also printed). */
    @JvmStatic
    fun lastOtp(phone: String): String? = store?.let { synchronized(it) { it.otps[phone]?.code } }

    /** The answer of the captcha handed out last (it is also printed). */
    @JvmStatic
    fun lastCaptchaAnswer(): String? = store?.let { synchronized(it) { it.captchas.values.lastOrNull()?.answer } }

    @JvmStatic
    fun main(args: Array<String>) {
        val url = start(args.firstOrNull()?.toIntOrNull() ?: 8080)
        println("[stub] serving $url  (run the app with -Ddonghova.api.base=$url)")
        Thread.currentThread().join()
    }
}

/** Thrown by a handler to answer at once with an error. */
internal class Halt(val response: MockResponse) : RuntimeException(null, null, false, false)

internal fun halt(code: Int, message: String, data: Any? = null): Nothing =
    throw Halt(reply(code, j("success" to false, "message" to message, "data" to data)))

internal fun reply(code: Int, body: JsonElement): MockResponse =
    MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString())

/** One request as the handlers see it: path parameters, query, JSON body and the signed-in session. */
internal class Call(val req: RecordedRequest, val store: Store, private val params: Map<String, String>) {
    val url = req.requestUrl!!
    private val raw: String by lazy { req.body.readUtf8() }
    val body: JsonObject by lazy {
        if (raw.isBlank()) JsonObject(emptyMap())
        else runCatching { Json.parseToJsonElement(raw) as JsonObject }.getOrElse { halt(422, "Invalid JSON body") }
    }
    /** Null without an Authorization header; a header with a bad or expired token answers 401. */
    val session: Session? by lazy { req.getHeader("Authorization")?.let { store.authenticate(it.removePrefix("Bearer ").trim()) } }

    fun p(name: String) = params.getValue(name)
    fun q(name: String): String? = url.queryParameter(name)?.takeIf { it.isNotBlank() }
    fun qi(name: String, def: Int) = q(name)?.toIntOrNull() ?: def
    fun user(): User = session?.user ?: halt(401, "Unauthorized")
    fun opt(key: String): String? = body.s(key)?.trim()?.takeIf { it.isNotEmpty() }
    fun str(key: String): String = opt(key) ?: halt(422, "The $key field is required")
    fun long(key: String): Long = (body[key] as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()?.toLong() ?: halt(422, "The $key field must be a number")
    fun bool(key: String): Boolean = (body[key] as? JsonPrimitive)?.booleanOrNull ?: false
    fun header(name: String): String? = req.getHeader(name)
}

internal class Route(val method: String, val segs: List<String>, val handler: (Call) -> Any?)

/** The route table: paths relative to /api/v1/, `{name}` binds one segment; the most literal match wins. */
internal class Routes {
    private val list = mutableListOf<Route>()
    fun get(path: String, h: (Call) -> Any?) = add("GET", path, h)
    fun post(path: String, h: (Call) -> Any?) = add("POST", path, h)
    fun put(path: String, h: (Call) -> Any?) = add("PUT", path, h)
    fun delete(path: String, h: (Call) -> Any?) = add("DELETE", path, h)
    private fun add(m: String, path: String, h: (Call) -> Any?) { list += Route(m, path.split('/'), h) }

    fun find(method: String, segs: List<String>): Pair<Route, Map<String, String>>? = list
        .filter { it.method == method && it.segs.size == segs.size }
        .mapNotNull { r ->
            val params = HashMap<String, String>()
            val ok = r.segs.indices.all { i ->
                val s = r.segs[i]
                if (s.startsWith("{")) { params[s.trim('{', '}')] = segs[i]; true } else s == segs[i]
            }
            if (ok) r to params else null
        }
        .maxByOrNull { (r, _) -> r.segs.count { !it.startsWith("{") } }
}

private class Router(val store: Store) : Dispatcher() {
    val routes = Routes().also { authRoutes(it); contentRoutes(it); accountRoutes(it); moneyRoutes(it) }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return reply(400, j("message" to "Bad request"))
        val path = url.encodedPath
        return try {
            synchronized(store) {
                when {
                    path.startsWith("/files/") -> store.file(url.pathSegments.last())
                    path.startsWith("/gateway/") -> store.gatewayPage(url.pathSegments.last())
                    path.startsWith("/api/v1/") -> {
                        val segs = url.pathSegments.drop(2).filter { it.isNotEmpty() }
                        val (route, params) = routes.find(request.method ?: "GET", segs) ?: halt(404, "Not found")
                        when (val out = route.handler(Call(request, store, params))) {
                            is MockResponse -> out
                            null, Unit -> reply(200, j("success" to true))
                            else -> reply(200, el(out))
                        }
                    }
                    else -> halt(404, "Not found")
                }
            }
        } catch (h: Halt) {
            h.response
        }
    }
}

// ── JSON helpers ─────────────────────────────────────────────────────────────────────────────────

internal fun j(vararg p: Pair<String, Any?>): JsonObject = JsonObject(p.associate { it.first to el(it.second) })

internal fun el(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to el(it.value) })
    is Iterable<*> -> JsonArray(v.map(::el))
    else -> JsonPrimitive(v.toString())
}

internal operator fun JsonObject.plus(more: Map<String, Any?>): JsonObject =
    JsonObject(LinkedHashMap<String, JsonElement>(this).apply { more.forEach { (k, v) -> put(k, el(v)) } })

internal fun JsonObject.s(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.contentOrNull
internal fun JsonObject.i(key: String): Int? = s(key)?.toDoubleOrNull()?.toInt()
internal fun JsonObject.l(key: String): Long = (this[key] as? JsonPrimitive)?.longOrNull ?: 0L
internal fun JsonObject.b(key: String): Boolean = (this[key] as? JsonPrimitive)?.booleanOrNull ?: false
internal fun JsonObject.o(key: String): JsonObject? = this[key] as? JsonObject
internal fun JsonObject.a(key: String): List<JsonObject> = (this[key] as? JsonArray)?.filterIsInstance<JsonObject>() ?: emptyList()
internal fun JsonObject.strings(key: String): List<String> = (this[key] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList()
internal fun JsonObject.without(vararg keys: String): JsonObject = JsonObject(filterKeys { it !in keys })

/** One page of [items] as `data` plus the `meta` that the list DTOs read. */
internal fun page(items: List<Any?>, page: Int, size: Int): Map<String, Any?> {
    val per = size.coerceIn(1, 100)
    val pages = maxOf(1, (items.size + per - 1) / per)
    val from = ((page.coerceAtLeast(1) - 1) * per).coerceAtMost(items.size)
    return mapOf(
        "success" to true,
        "data" to items.subList(from, minOf(items.size, from + per)),
        "meta" to mapOf("page" to page.coerceAtLeast(1), "total_pages" to pages, "total" to items.size),
    )
}
