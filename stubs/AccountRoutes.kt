// Stands in for the real server's per-user endpoints (FavoritesApi, the votes and download link of
// AnimeApi, watch history of PlayerApi, CommentsApi, downloads of ProfileApi, SupportApi, CoinsApi,
// AffiliateApi, the notifications and requests lists) and for the watch-party chat WebSocket.
package stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

internal class Comment(val id: String, val animeId: String, val user: User, val content: String, val spoiler: Boolean, val parentId: String?) {
    val createdAt = nowIso()
    val votes = HashMap<User, String>()
}

internal class Ticket(val id: String, val user: User, val json: JsonObject) {
    val messages = mutableListOf<JsonObject>()
}

internal class Request(val id: String, val user: User?, val json: JsonObject) {
    val voters = HashSet<User>()
}

internal class Accounts {
    val comments = mutableListOf<Comment>()
    val tickets = mutableListOf<Ticket>()
    val requests = mutableListOf<Request>()
    val rooms = HashMap<String, MutableList<Pair<WebSocket, User>>>()
}

private val Call.acc get() = store.accounts

private fun Call.anime(key: String) = store.catalog.anime(key) ?: halt(404, "دونگهوا پیدا نشد")

private fun Call.voteCounts(a: JsonObject) = mapOf(
    "likes" to a.l("like_count") + store.users.count { it.votes[a.s("id")] == "like" },
    "dislikes" to store.users.count { it.votes[a.s("id")] == "dislike" },
)

private fun Call.commentJson(m: Comment): Map<String, Any?> = mapOf(
    "id" to m.id, "anime_id" to m.animeId, "content" to m.content, "is_spoiler" to m.spoiler, "parent_id" to m.parentId,
    "user" to mapOf("id" to m.user.id, "name" to m.user.name, "avatar" to m.user.avatar),
    "likes" to m.votes.values.count { it == "like" }, "dislikes" to m.votes.values.count { it == "dislike" },
    "user_vote" to session?.user?.let { m.votes[it] }, "created_at" to m.createdAt,
    "replies" to acc.comments.filter { it.parentId == m.id }.map { commentJson(it) },
)

private fun Call.requestJson(q: Request) = q.json + mapOf("votes" to q.voters.size, "has_voted" to (session?.user in q.voters))

private fun voteType(c: Call) = c.str("vote_type").also { if (it != "like" && it != "dislike") halt(422, "vote_type must be like or dislike") }

internal fun accountRoutes(r: Routes) {
    // ── favourites and votes ──
    r.get("favorites") { c ->
        mapOf("success" to true, "data" to c.user().favorites.mapNotNull { c.store.catalog.anime(it) }.map { a ->
            mapOf("id" to "fav-${a.s("id")}", "anime_id" to a.s("id"), "anime_title" to a.s("title"), "anime_title_en" to a.s("title_en"),
                "anime_slug" to a.s("slug"), "anime_poster" to a.s("poster_url"))
        })
    }
    r.post("favorites/{id}") { c -> c.user().favorites += c.anime(c.p("id")).s("id")!!; null }
    r.delete("favorites/{id}") { c -> c.user().favorites -= c.anime(c.p("id")).s("id")!!; null }

    r.post("anime/{id}/vote") { c ->
        val a = c.anime(c.p("id"))
        c.user().votes[a.s("id")!!] = voteType(c)
        mapOf("success" to true, "data" to c.voteCounts(a))
    }
    r.delete("anime/{id}/vote") { c -> c.user().votes.remove(c.anime(c.p("id")).s("id")); null }
    r.get("anime/{id}/vote-status") { c ->
        val a = c.anime(c.p("id"))
        val u = c.session?.user
        mapOf("success" to true, "data" to c.voteCounts(a) + mapOf(
            "is_favorite" to (u?.favorites?.contains(a.s("id")) == true), "user_vote" to (u?.votes?.get(a.s("id")) ?: "")))
    }

    // ── watch history and progress ──
    r.post("favorites/watch-history") { c ->
        val u = c.user()
        val ep = c.store.catalog.episodes[c.str("episode_id")] ?: halt(404, "قسمت یافت نشد")
        val progress = c.long("progress_seconds")
        val duration = c.long("duration_seconds")
        val a = ep.anime
        u.history.remove(ep.id)
        u.history[ep.id] = j("id" to "h-${ep.id}", "episode_id" to ep.id, "anime_id" to a.s("id"), "anime_slug" to a.s("slug"),
            "anime_title" to a.s("title"), "anime_title_en" to a.s("title_en"), "anime_poster" to a.s("poster_url"),
            "episode_number" to ep.json.i("episode_number"), "episode_title" to ep.json.s("title"), "season_number" to ep.season.i("season_number"),
            "progress_seconds" to progress, "duration_seconds" to duration, "completed" to c.bool("completed"),
            "progress_ratio" to if (duration > 0) progress.toDouble() / duration else 0.0, "updated_at" to nowIso())
        null
    }
    r.get("watch-history-enriched") { c -> mapOf("success" to true, "data" to c.user().history.values.reversed()) }
    r.get("watch-history/episode-ids") { c ->
        val slug = c.q("anime_slug") ?: halt(422, "The anime_slug field is required")
        mapOf("success" to true, "watched" to c.user().history.values.filter { it.s("anime_slug") == slug }.map {
            mapOf("episode_id" to it.s("episode_id"), "completed" to it.b("completed"), "progress_seconds" to it.l("progress_seconds"),
                "progress_ratio" to it["progress_ratio"])
        })
    }

    // ── comments ──
    r.get("anime/{slug}/comments") { c ->
        val id = c.anime(c.p("slug")).s("id")
        val all = c.acc.comments.filter { it.animeId == id }
        val top = all.filter { it.parentId == null }.reversed().take(c.qi("page_size", 20))
        mapOf("success" to true, "data" to mapOf("items" to top.map { c.commentJson(it) }, "total" to all.size))
    }
    r.post("comments") { c ->
        val u = c.user()
        val a = c.anime(c.str("anime_id"))
        val content = c.str("content").also { if (it.length < 2) halt(422, "متن نظر خیلی کوتاه است") }
        val parent = c.opt("parent_id")?.also { p -> if (c.acc.comments.none { it.id == p }) halt(404, "نظر یافت نشد") }
        c.store.checkCaptcha(c, required = false)
        val m = Comment(c.store.id("cm"), a.s("id")!!, u, content, c.bool("is_spoiler"), parent)
        c.acc.comments += m
        mapOf("success" to true, "data" to c.commentJson(m))
    }
    r.post("comments/{id}/vote") { c ->
        val m = c.acc.comments.firstOrNull { it.id == c.p("id") } ?: halt(404, "نظر یافت نشد")
        m.votes[c.user()] = voteType(c)
        null
    }

    // ── downloads ──
    r.post("episodes/{id}/download-link") { c ->
        val u = c.user()
        val ep = c.store.catalog.episodes[c.p("id")] ?: halt(404, "قسمت یافت نشد")
        if (!ep.free && !u.subscribed()) halt(403, "برای دانلود به اشتراک نیاز دارید")
        val today = nowIso().take(10)
        val limit = u.sub?.o("plan")?.i("max_downloads_per_day") ?: c.store.settings.i("free_downloads_per_day") ?: 2
        if (u.downloads.count { it.s("started_at")?.startsWith(today) == true } >= limit) halt(429, "به سقف دانلود روزانه رسیده\u200cاید")
        val want = c.opt("video_file_id")
        val f = ep.files.firstOrNull { it.s("id") == want || it.s("quality") == want } ?: ep.files.firstOrNull { it.b("is_primary") } ?: ep.files.firstOrNull()
            ?: halt(404, "فایلی برای این قسمت نیست")
        val url = f.s("file_url")
        u.downloads.add(0, j("id" to c.store.id("d"), "anime_title" to ep.anime.s("title"), "anime_slug" to ep.anime.s("slug"), "episode_id" to ep.id,
            "episode_number" to ep.json.i("episode_number"), "episode_title" to ep.json.s("title"), "poster_url" to ep.anime.s("poster_url"),
            "quality" to f.s("quality"), "bytes_downloaded" to c.store.fileSize(url), "started_at" to nowIso(), "file_url" to url, "completed" to true))
        mapOf("success" to true, "data" to mapOf("url" to url, "download_url" to url, "primary_url" to url, "fallback_url" to null))
    }
    r.get("downloads/my") { c -> mapOf("success" to true, "data" to c.user().downloads) }
    r.delete("downloads/my/{id}") { c -> if (!c.user().downloads.removeIf { it.s("id") == c.p("id") }) halt(404, "دانلود یافت نشد"); null }
    r.delete("downloads/my") { c -> c.user().downloads.clear(); null }

    // ── notifications ──
    r.get("notifications") { c ->
        val u = c.user()
        page(u.notifications, c.qi("page", 1), c.qi("page_size", 50)) + mapOf("unread_count" to u.notifications.count { !it.b("is_read") })
    }
    r.post("notifications/{id}/read") { c ->
        val n = c.user().notifications
        val i = n.indexOfFirst { it.s("id") == c.p("id") }.takeIf { it >= 0 } ?: halt(404, "اعلان یافت نشد")
        n[i] = n[i] + mapOf("is_read" to true)
        null
    }
    r.post("notifications/read-all") { c -> c.user().notifications.replaceAll { it + mapOf("is_read" to true) }; null }

    // ── requests: a new one waits for approval, so others see it only once approved ──
    r.get("requests") { c ->
        val me = c.session?.user
        page(c.acc.requests.filter { it.json.s("status") != "pending" || it.user === me }.map { c.requestJson(it) }, c.qi("page", 1), c.qi("page_size", 20))
    }
    r.post("requests") { c ->
        val u = c.user()
        val title = c.str("title").also { if (it.length < 2) halt(422, "عنوان باید حداقل ۲ کاراکتر باشد") }
        val id = c.store.id("rq")
        val req = Request(id, u, j("id" to id, "title" to title, "mal_url" to c.opt("mal_url"), "description" to c.opt("description"),
            "status" to "pending", "user_name" to u.name, "created_at" to nowIso()))
        c.acc.requests.add(0, req)
        mapOf("success" to true, "data" to c.requestJson(req))
    }
    r.post("requests/{id}/vote") { c ->
        val q = c.acc.requests.firstOrNull { it.id == c.p("id") } ?: halt(404, "درخواست یافت نشد")
        if (!q.voters.add(c.user())) halt(422, "قبلاً رأی داده\u200cاید")
        mapOf("success" to true, "data" to c.requestJson(q))
    }

    // ── support tickets ──
    r.post("tickets") { c ->
        val u = c.user()
        val dept = c.str("department_id")
        if (c.store.data.a("departments").none { it.s("id") == dept }) halt(422, "دپارتمان نامعتبر است")
        val now = nowIso()
        val t = Ticket(c.store.id("t"), u, j("subject" to c.str("subject"), "status" to "open", "priority" to (c.opt("priority") ?: "normal"),
            "department_id" to dept, "created_at" to now, "updated_at" to now))
        t.messages += j("id" to c.store.id("tm"), "content" to c.str("content"), "is_staff_reply" to false, "created_at" to now)
        c.acc.tickets.add(0, t)
        mapOf("success" to true, "data" to ticketJson(t))
    }
    r.get("tickets/me") { c -> val u = c.user(); page(c.acc.tickets.filter { it.user === u }.map(::ticketJson), c.qi("page", 1), c.qi("page_size", 20)) }
    r.get("tickets/{id}") { c -> val t = c.ticket(); mapOf("success" to true, "data" to mapOf("ticket" to ticketJson(t), "messages" to t.messages)) }
    r.post("tickets/{id}/messages") { c ->
        val t = c.ticket()
        if (t.json.s("status") == "closed") halt(422, "این تیکت بسته شده است")
        val m = j("id" to c.store.id("tm"), "content" to c.str("content"), "is_staff_reply" to false, "created_at" to nowIso())
        t.messages += m
        mapOf("success" to true, "data" to m)
    }

    // ── coins, referrals and the affiliate page ──
    r.get("coins/balance") { c ->
        val u = c.user()
        mapOf("success" to true, "data" to mapOf("balance" to u.coins, "total_earned" to u.coinTx.filter { it.l("amount") > 0 }.sumOf { it.l("amount") },
            "total_spent" to -u.coinTx.filter { it.l("amount") < 0 }.sumOf { it.l("amount") }, "transactions" to u.coinTx))
    }
    r.get("referral/my-code") { c -> mapOf("success" to true, "data" to mapOf("code" to c.user().referralCode)) }
    r.get("referral/my-stats") { c ->
        val u = c.user()
        val refs = c.store.users.filter { it.referrer === u }
        mapOf("success" to true, "data" to c.store.data.o("referral")!! + mapOf("total_referrals" to refs.size,
            "referrals" to refs.map { mapOf("id" to it.id, "display_name" to it.name, "name" to it.name, "created_at" to it.createdAt) }))
    }
    r.get("affiliates/me") { c ->
        val u = c.user()
        mapOf("success" to true, "data" to mapOf("user_id" to u.id, "code" to u.referralCode,
            "commission_percentage" to c.store.data.o("referral")!!.i("commission_percent"), "total_referrals" to c.store.users.count { it.referrer === u },
            "created_at" to u.createdAt, "user_name" to u.name, "user_phone" to u.phone))
    }
    r.get("affiliates/me/referrals") { c ->
        val u = c.user()
        mapOf("success" to true, "data" to c.store.users.filter { it.referrer === u }.map {
            mapOf("id" to "ref-${it.id}", "referred_user_id" to it.id, "referred_user_name" to it.name, "referred_user_phone" to it.phone,
                "payment_amount_toman" to null, "commission_amount" to 0, "status" to "registered", "created_at" to it.createdAt)
        })
    }

    // ── watch-party chat: ws(s)://<base URL>ws/party/{code}, token in the Authorization header or ?token= ──
    r.get("ws/party/{code}") { c ->
        val u = (c.session ?: c.q("token")?.let { c.store.authenticate(it) })?.user ?: halt(401, "Unauthorized")
        MockResponse().withWebSocketUpgrade(PartyListener(c.store, c.p("code"), u))
    }
}

private fun Call.ticket(): Ticket = user().let { u -> acc.tickets.firstOrNull { it.id == p("id") && it.user === u } } ?: halt(404, "تیکت یافت نشد")
private fun ticketJson(t: Ticket) = t.json + mapOf("id" to t.id, "updated_at" to (t.messages.lastOrNull()?.s("created_at") ?: t.json.s("updated_at")))

/** One member of a party room: chat messages go to every member, joins and leaves as system messages. */
private class PartyListener(val store: Store, val code: String, val user: User) : WebSocketListener() {
    val room get() = store.accounts.rooms.getOrPut(code) { mutableListOf() }

    fun send(type: String, text: String) {
        val msg = j("id" to store.id("msg"), "type" to type, "text" to text, "user_id" to user.id, "user_name" to user.name,
            "avatar" to user.avatar, "room" to code, "created_at" to nowIso()).toString()
        room.forEach { it.first.send(msg) }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) = synchronized(store) {
        room += webSocket to user
        send("system", "${user.name ?: "کاربر"} وارد شد")
    }

    override fun onMessage(webSocket: WebSocket, text: String) = synchronized(store) {
        val m = runCatching { Json.parseToJsonElement(text) as JsonObject }.getOrNull() ?: return@synchronized
        val body = (m.s("text") ?: m.s("content") ?: m.s("message"))?.trim()
        if (m.s("type") == "chat" && !body.isNullOrEmpty()) send("chat", body)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null) }
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = leave(webSocket)
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = leave(webSocket)

    fun leave(ws: WebSocket) = synchronized(store) {
        if (room.removeIf { it.first === ws }) send("system", "${user.name ?: "کاربر"} خارج شد")
    }
}
