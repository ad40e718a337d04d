// Stands in for the real server's catalogue (AnimeApi, PlayerApi, StoryApi, BlogApi, the FAQ, department
// and update endpoints): anime, genres, types, seasons, episodes, video and subtitle files, stories, the
// home page, the weekly schedule, blog posts and the update record, all from stubs/data.json. Episodes that
// are not free are locked for a viewer with neither a subscription nor viewing credit.
package stubs

import kotlinx.serialization.json.JsonObject
import java.io.File
import java.security.MessageDigest

internal class Ep(val json: JsonObject, val season: JsonObject, val anime: JsonObject) {
    val id get() = json.s("id")!!
    val free get() = json.b("is_free")
    val files get() = json.a("video_files")
}

/** Indexes the anime of the data file by id and slug, their seasons, episodes, files and subtitles. */
internal class Catalog(data: JsonObject) {
    val anime = data.a("anime")
    val genres = data.a("genres")
    val seasons = LinkedHashMap<String, Pair<JsonObject, JsonObject>>()
    val episodes = LinkedHashMap<String, Ep>()

    init {
        for (a in anime) for (s in a.a("seasons")) {
            seasons[s.s("id")!!] = s to a
            for (e in s.a("episodes")) episodes[e.s("id")!!] = Ep(e, s, a)
        }
    }

    fun anime(key: String) = anime.firstOrNull { it.s("id") == key || it.s("slug") == key }
    fun episodesOf(a: JsonObject) = episodes.values.filter { it.anime === a }
    fun fileById(id: String) = episodes.values.firstNotNullOfOrNull { ep -> ep.files.firstOrNull { it.s("id") == id }?.let { ep to it } }
}

private val Call.catalog get() = store.catalog

/** True when [u] may not play [ep]: it is not free and [u] has neither a subscription nor credit left. */
internal fun locked(ep: Ep, u: User?) = !ep.free && !(u != null && (u.subscribed() || u.credit > 0))

internal fun Store.animeJson(a: JsonObject): JsonObject {
    val eps = catalog.episodesOf(a)
    val id = a.s("id")
    return a.without("seasons", "staff", "highlights", "studios", "updated_at") + mapOf(
        "genres" to catalog.genres.filter { it.s("slug") in a.strings("genres") },
        "total_episodes" to eps.size,
        "total_seasons" to a.a("seasons").size,
        "latest_season_number" to eps.lastOrNull()?.season?.i("season_number"),
        "latest_episode_number" to eps.lastOrNull()?.json?.i("episode_number"),
        "like_count" to a.l("like_count") + users.count { it.votes[id] == "like" },
    )
}

private fun Call.fileJson(ep: Ep, f: JsonObject) = f + mapOf(
    "episode_id" to ep.id,
    "has_subtitle" to ep.json.a("subtitles").isNotEmpty(),
    "subtitle_download_url" to ep.json.a("subtitles").firstOrNull()?.let { "${store.origin}/api/v1/subtitles/vf-${f.s("id")}/vtt?raw=1" },
)

/** An episode as EpisodeDto; its video files only when the caller may play it. */
private fun Call.episodeJson(ep: Ep) = ep.json.without("video_files", "subtitles") + mapOf(
    "season_id" to ep.season.s("id"),
    "video_files" to if (locked(ep, session?.user)) emptyList<Any>() else ep.files.map { fileJson(ep, it) },
)

private fun Call.animeList(items: List<JsonObject>, size: Int) = page(items.map { store.animeJson(it) }, qi("page", 1), qi("limit", size))

internal fun contentRoutes(r: Routes) {
    r.get("homepage") { c ->
        val sections = c.store.data.a("home_sections").map { s ->
            val items: List<Any?> = when (s.s("section_type")) {
                "continue_watching" -> c.session?.user?.history?.values?.reversed() ?: emptyList()
                "schedule" -> scheduleRows(c)
                "blog_posts" -> c.store.data.a("blog")
                else -> s.strings("anime").mapNotNull { c.catalog.anime(it) }.map { c.store.animeJson(it) }
            }
            s.without("anime") + mapOf("items" to items)
        }
        mapOf("success" to true, "data" to sections)
    }

    r.get("anime") { c ->
        val q = c.q("q")?.lowercase()
        c.animeList(c.catalog.anime.filter { a ->
            (q == null || listOf("title", "title_en", "title_original").any { a.s(it)?.lowercase()?.contains(q) == true }) &&
                (c.q("type") == null || a.s("type") == c.q("type")) &&
                (c.q("status") == null || a.s("status") == c.q("status")) &&
                (c.q("genre") == null || c.q("genre") in a.strings("genres"))
        }, 20)
    }
    r.get("anime/search") { c ->
        val q = c.q("q")?.lowercase() ?: halt(422, "The q field is required")
        c.animeList(c.catalog.anime.filter { a -> listOf("title", "title_en", "title_original").any { a.s(it)?.lowercase()?.contains(q) == true } }, 20)
    }
    r.get("anime/featured") { c -> c.animeList(c.catalog.anime.filter { it.b("is_featured") }, 20) }
    r.get("anime/popular") { c -> c.animeList(c.catalog.anime.sortedByDescending { it.l("view_count") }, 20) }
    r.get("anime/latest") { c -> c.animeList(c.catalog.anime.sortedByDescending { it.s("updated_at") }, 20) }
    r.get("anime/recent-episodes") { c -> c.animeList(c.catalog.anime.sortedByDescending { it.s("updated_at") }, c.qi("limit", 30)) }
    r.get("anime-types") { c -> mapOf("success" to true, "data" to c.store.data.a("anime_types")) }
    r.get("genres") { c ->
        mapOf("success" to true, "data" to c.catalog.genres.map { g ->
            g + mapOf("anime_count" to c.catalog.anime.count { g.s("slug") in it.strings("genres") })
        })
    }
    r.get("genres/{slug}/anime") { c ->
        val slug = c.catalog.genres.firstOrNull { it.s("slug") == c.p("slug") }?.s("slug") ?: halt(404, "ژانر یافت نشد")
        c.animeList(c.catalog.anime.filter { slug in it.strings("genres") }, 20)
    }
    r.get("anime/{slug}") { c ->
        val a = c.catalog.anime(c.p("slug")) ?: halt(404, "دونگهوا پیدا نشد")
        mapOf("success" to true, "data" to c.store.animeJson(a), "studios" to a.a("studios"), "seasons" to a.a("seasons").map { s ->
            val n = s.a("episodes").size
            mapOf("id" to s.s("id"), "number" to s.i("season_number"), "season_number" to s.i("season_number"), "title" to s.s("title"),
                "episodes_count" to n, "total_episodes" to n)
        })
    }
    r.get("anime/{animeId}/staff") { c -> mapOf("success" to true, "data" to (c.catalog.anime(c.p("animeId")) ?: halt(404, "دونگهوا پیدا نشد")).a("staff")) }
    r.get("anime/{id}/seasons") { c ->
        val a = c.catalog.anime(c.p("id")) ?: halt(404, "دونگهوا پیدا نشد")
        mapOf("success" to true, "data" to a.a("seasons").map { s ->
            mapOf("id" to s.s("id"), "anime_id" to a.s("id"), "season_number" to s.i("season_number"), "season_type" to s.s("season_type"),
                "title" to s.s("title"), "episode_count" to s.a("episodes").size)
        })
    }
    r.get("seasons/{id}/episodes") { c ->
        c.catalog.seasons[c.p("id")] ?: halt(404, "فصل یافت نشد")
        // Newest first: the app orders them by number itself.
        mapOf("success" to true, "data" to c.catalog.episodes.values.filter { it.season.s("id") == c.p("id") }.sortedByDescending { it.json.i("episode_number") }.map { c.episodeJson(it) })
    }
    r.get("episodes/{id}") { c -> mapOf("success" to true, "data" to c.episodeJson(c.catalog.episodes[c.p("id")] ?: halt(404, "قسمت یافت نشد"))) }

    r.get("watch/{id}") { c ->
        val ep = c.catalog.episodes[c.p("id")] ?: halt(404, "قسمت یافت نشد")
        val a = ep.anime
        val isLocked = locked(ep, c.session?.user)
        val episode = ep.json.without("video_files", "subtitles", "duration") + mapOf(
            "season_id" to ep.season.s("id"), "runtime" to ep.json.i("duration"), "season_number" to ep.season.i("season_number"),
            "anime_id" to a.s("id"), "anime_title" to a.s("title"), "anime_title_en" to a.s("title_en"), "anime_slug" to a.s("slug"),
            "anime_poster" to a.s("poster_url"),
        )
        mapOf("success" to true, "data" to mapOf(
            "episode" to episode,
            "video_files" to if (isLocked) emptyList<Any>() else ep.files.map { c.fileJson(ep, it) },
            "siblings" to c.catalog.episodes.values.filter { it.season === ep.season }.map {
                mapOf("id" to it.id, "episode_number" to it.json.i("episode_number"), "title" to it.json.s("title"), "is_free" to it.free)
            },
            "locked" to isLocked,
        ))
    }

    r.get("episodes/batch-download") { c ->
        val sid = c.q("season_id") ?: halt(422, "The season_id field is required")
        c.catalog.seasons[sid] ?: halt(404, "فصل یافت نشد")
        val u = c.session?.user
        val eps = c.catalog.episodes.values.filter {
            val n = it.json.i("episode_number") ?: 0
            it.season.s("id") == sid && n >= c.qi("from", 1) && n <= c.qi("to", Int.MAX_VALUE)
        }
        val (closed, open) = eps.partition { !it.free && u?.subscribed() != true }
        val items = open.mapNotNull { ep ->
            val f = ep.files.firstOrNull { it.s("quality") == c.q("quality") } ?: ep.files.firstOrNull { it.b("is_primary") } ?: return@mapNotNull null
            val fj = c.fileJson(ep, f)
            mapOf("episode_number" to ep.json.i("episode_number"), "title" to ep.json.s("title"), "quality" to f.s("quality"),
                "subtitle_type" to f.s("subtitle_type"), "file_url" to f.s("file_url"), "fallback_url" to null,
                "file_size" to c.store.fileSize(f.s("file_url")), "subtitle_url" to fj.s("subtitle_download_url"), "sub_file_url" to fj.s("subtitle_download_url"))
        }
        mapOf("success" to true, "data" to items, "meta" to mapOf("count" to items.size, "locked_count" to closed.size, "logged_in" to (u != null)))
    }

    r.get("episodes/{id}/subtitles") { c ->
        mapOf("success" to true, "data" to (c.catalog.episodes[c.p("id")] ?: halt(404, "قسمت یافت نشد")).json.a("subtitles"))
    }
    r.get("subtitles/{id}/vtt") { c ->
        val id = c.p("id")
        val subs = c.catalog.episodes.values.flatMap { it.json.a("subtitles") }
        val sub = if (id.startsWith("vf-")) c.catalog.fileById(id.removePrefix("vf-"))?.first?.json?.a("subtitles")?.firstOrNull()
        else subs.firstOrNull { it.s("id") == id }
        val res = c.store.file(sub?.s("file_url")?.substringAfterLast('/') ?: halt(404, "زیرنویس یافت نشد"))
        if (c.q("raw") == "1") res.setHeader("Content-Disposition", "attachment; filename=\"$id.vtt\"") else res
    }

    r.get("anime/{id}/highlights") { c ->
        val a = c.catalog.anime(c.p("id")) ?: halt(404, "دونگهوا پیدا نشد")
        mapOf("success" to true, "data" to a.a("highlights").map { it.without("stories") + mapOf("story_count" to it.a("stories").size) })
    }
    r.get("stories/{id}") { c ->
        val h = c.catalog.anime.flatMap { it.a("highlights") }.firstOrNull { it.s("id") == c.p("id") } ?: halt(404, "استوری یافت نشد")
        mapOf("success" to true, "data" to h.a("stories"))
    }

    r.get("schedule") { c -> mapOf("success" to true, "data" to scheduleRows(c)) }
    r.get("blog") { c -> page(c.store.data.a("blog").map { it.without("content") }, c.qi("page", 1), c.qi("page_size", 12)) }
    r.get("blog/{slug}") { c -> c.store.data.a("blog").firstOrNull { it.s("slug") == c.p("slug") || it.s("id") == c.p("slug") } ?: halt(404, "مطلب یافت نشد") }
    r.get("faqs") { c -> mapOf("success" to true, "data" to c.store.data.a("faqs")) }
    r.get("departments") { c -> mapOf("success" to true, "data" to c.store.data.a("departments")) }

    r.get("app/update") { c ->
        val u = c.store.data.o("update")!!
        val url = u.s("apk_url")
        mapOf("success" to true, "data" to u + mapOf(
            "update_available" to ((u.i("version_code") ?: 0) > c.qi("version_code", 0)),
            "download_url" to url, "size_bytes" to c.store.fileSize(url), "sha256" to c.store.fileSha(url),
        ))
    }
}

/** The weekly schedule: one row per anime and weekday, with the anime's own fields filled in. */
private fun scheduleRows(c: Call) = c.store.data.a("schedule").mapNotNull { row ->
    val a = c.catalog.anime(row.s("anime_slug") ?: "") ?: return@mapNotNull null
    row + mapOf("anime_id" to a.s("id"), "anime_title" to a.s("title"), "anime_title_en" to a.s("title_en"),
        "anime_poster" to a.s("poster_url"), "anime_type" to a.s("type"))
}

internal fun Store.localFile(url: String?): File? = url?.takeIf { it.startsWith("$origin/files/") }?.let { File(File(dataDir, "files"), it.substringAfterLast('/')) }?.takeIf { it.isFile }
internal fun Store.fileSize(url: String?): Long? = localFile(url)?.length()
internal fun Store.fileSha(url: String?): String? = localFile(url)?.readBytes()?.let { b ->
    MessageDigest.getInstance("SHA-256").digest(b).joinToString("") { "%02x".format(it) }
}
