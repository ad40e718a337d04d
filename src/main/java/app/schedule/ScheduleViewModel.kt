/*
 * Loads a weekly anime schedule once, when the view model is created, and publishes it as a list
 * of ScheduleItem through uiState. The fetched root's "data" object is keyed by day names, and
 * each key is turned into a day index from 0 to 6. Each entry in a day's array becomes one item.
 * The companion functions only parse: parseAnime reads each field under a list of fallback keys,
 * and firstString checks the entry itself before its nested "anime" object.
 */
package app.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import top.valromex.donghova.features.anime.data.AnimeApi

@HiltViewModel
class ScheduleViewModel @Inject constructor(internal val animeApi: AnimeApi) : ViewModel() {

  /**
   * Starts empty, so collectors of uiState see an empty list until parsing finishes or if the
   * fetch gives up.
   */
  internal val scheduleState = MutableStateFlow<List<ScheduleItem>>(emptyList())
  val uiState = scheduleState.asStateFlow()

  init {
    viewModelScope.launch {
      // A null result ends the coroutine early and leaves the state as the empty list.
      val root = FetchScheduleAction(this@ScheduleViewModel)() ?: return@launch

      val resultList = mutableListOf<ScheduleItem>()
      // If "data" is missing or is not an object, no items are parsed and an empty list is
      // published.
      val data = root["data"] as? JsonObject

      if (data != null) {
        for (dayKey in data.keys) {
          // Keys that are not recognised day names map to null, so their arrays are skipped whole.
          val dayNumber = parseWeekday(dayKey)
          val dayElement = data[dayKey] ?: continue
          if (dayNumber != null && dayElement is JsonArray) {
            for (element in dayElement) {
              // jsonObject throws if an array entry is not a JSON object.
              val animeJson = element.jsonObject
              val item = parseAnime(animeJson, dayNumber)
              if (item != null) resultList.add(item)
            }
          }
        }
      }
      // The list is published in a single assignment after every day has been parsed, so
      // collectors never see a partly built list.
      scheduleState.value = resultList
    }
  }

  companion object {
    fun mapDayToWeekday(raw: String?): Int? = parseWeekday(raw)

    // Accepts English full and short day names as well as Persian ones; Saturday is day 0.
    fun parseWeekday(raw: String?): Int? =
      when (raw?.lowercase()?.trim()) {
        "saturday", "sat", "\u0634\u0646\u0628\u0647" -> 0
        "sunday", "sun", "\u06cc\u06a9\u0634\u0646\u0628\u0647", "\u06cc\u06a9\u200c\u0634\u0646\u0628\u0647" -> 1
        "monday", "mon", "\u062f\u0648\u0634\u0646\u0628\u0647" -> 2
        "tuesday", "tue", "\u0633\u0647 \u0634\u0646\u0628\u0647", "\u0633\u0647\u200c\u0634\u0646\u0628\u0647" -> 3
        "wednesday", "wed", "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647" -> 4
        "thursday", "thu", "\u067e\u0646\u062c\u0634\u0646\u0628\u0647", "\u067e\u0646\u062c\u200c\u0634\u0646\u0628\u0647" -> 5
        "friday", "fri", "\u062c\u0645\u0639\u0647" -> 6
        else -> null
      }

    /**
     * Returns null only when no id is found, and the caller then drops that entry. A missing slug
     * or title becomes "", and a missing type becomes "series".
     */
    fun parseAnime(source: JsonObject, weekday: Int): ScheduleItem? {
      val inner = source["anime"]?.jsonObject

      val animeId = firstString(source, inner, "anime_id", "id") ?: return null
      val animeSlug = firstString(source, inner, "anime_slug", "slug") ?: ""
      val animeTitle = firstString(source, inner, "anime_title", "title") ?: ""
      val animeTitleEn = firstString(source, inner, "anime_title_en", "title_en")
      val animePoster = firstString(source, inner, "anime_poster", "poster_url", "poster")
      val animeType = firstString(source, inner, "anime_type", "type") ?: "series"
      val airTime = firstString(source, inner, "air_time", "time")
      // A value that does not parse as an integer, such as "3a", becomes null here instead of
      // failing.
      val seasonNumber = firstString(source, inner, "season_number")?.toIntOrNull()
      val episodeNumber = firstString(source, inner, "episode_number")?.toIntOrNull()
      val episodeTitle = firstString(source, inner, "episode_title")
      val subtitleType = firstString(source, inner, "subtitle_type")
      val isNew = source["is_new"]?.jsonPrimitive?.primitiveContentOrNull() == "true"

      return ScheduleItem(
        id = animeId,
        slug = animeSlug,
        title = animeTitle,
        titleEn = animeTitleEn,
        poster = animePoster,
        type = animeType,
        time = airTime,
        weekday = weekday,
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber,
        episodeTitle = episodeTitle,
        isNew = isNew,
        subtitleType = subtitleType,
      )
    }

    // Returns the first key's value found, checking the outer object before the nested "anime" object.
    fun firstString(source: JsonObject, inner: JsonObject?, vararg keys: String): String? {
      // Keys are tried in the order given, and for each key the outer object is checked before the
      // inner one. With keys "anime_id" and "id", an inner "anime_id" wins over an outer "id".
      for (key in keys) {
        source[key]?.jsonPrimitive?.primitiveContentOrNull()?.let {
          return it
        }
        inner?.get(key)?.jsonPrimitive?.primitiveContentOrNull()?.let {
          return it
        }
      }
      return null
    }
  }
}
