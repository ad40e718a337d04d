/*
 * Fetches the schedule from animeApi, turns an array-shaped "data" field into ScheduleItem rows
 * tagged with a weekday number, and publishes them through scheduleState. A failed call returns
 * null and does not change the state. When "data" is an object, no rows are read, the state is
 * emptied and the full response is returned for the caller to parse.
 */
package app.schedule

import app.auth.mapHttpError
import app.network.ApiFailure
import app.network.ApiResult
import app.network.ApiSuccess
import app.network.NetworkError
import app.network.UnexpectedError
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

internal class FetchScheduleAction(
    private val service: ScheduleViewModel
) {
    /** Publishes the rows of an array schedule; hands back an object schedule for the view model to read. */
    suspend operator fun invoke(): JsonObject? {
        // HTTP errors go through mapHttpError, I/O errors become NetworkError and all other errors
        // become UnexpectedError. Each uses a fixed fallback text when the exception has no
        // message.
        val result: ApiResult<JsonElement> = try {
            ApiSuccess(service.animeApi.schedule())
        } catch (e: HttpException) {
            ApiFailure(mapHttpError(e))
        } catch (e: IOException) {
            ApiFailure(
                NetworkError(
                    e.message
                        ?: "\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0634\u0628\u06a9\u0647"
                )
            )
        } catch (e: CancellationException) {
            // This is caught before Throwable so that coroutine cancellation propagates instead of
            // becoming an UnexpectedError.
            throw e
        } catch (e: Throwable) {
            ApiFailure(UnexpectedError(e.message ?: "\u062e\u0637\u0627\u06cc \u0646\u0627\u0645\u0634\u062e\u0635"))
        }
        if (result is ApiSuccess) {
            val json = (result.value as JsonElement).jsonObject
            val schedule = ArrayList<ScheduleItem>()
            val data = json["data"]
            if (data != null) {
                // A malformed entry ends parsing; the items read before it are kept.
                try {
                    if (data is JsonArray) {
                        for (dayJson in data) {
                            val obj = dayJson.jsonObject
                            val day = obj["day_of_week"]?.jsonPrimitive?.let { stringOrNull(it) }
                                ?: obj["day"]?.jsonPrimitive?.let { stringOrNull(it) }
                                ?: obj["weekday"]?.jsonPrimitive?.let { stringOrNull(it) }
                            // The day is read from day_of_week, then day, then weekday. A value of
                            // "3" becomes weekday 3 directly, a non-numeric name goes through
                            // mapDayToWeekday, and an entry that resolves to neither is skipped.
                            val weekdayInt = day?.toIntOrNull()
                                ?: ScheduleViewModel.mapDayToWeekday(day)
                                ?: continue

                            // An entry with an items array adds one row for each item parseAnime
                            // accepts. Without that array, the entry itself is parsed as a single
                            // row.
                            val items = obj["items"]?.jsonArray
                            if (items != null) {
                                for (animeJson in items) {
                                    val item = ScheduleViewModel.parseAnime(animeJson.jsonObject, weekdayInt) ?: continue
                                    schedule.add(item)
                                }
                                continue
                            }
                            val item = ScheduleViewModel.parseAnime(obj, weekdayInt) ?: continue
                            schedule.add(item)
                        }
                    }
                } catch (e: Throwable) {
                }
            }
            // A missing data field clears the list, and an object-shaped one also leaves it empty
            // because nothing was added.
            service.scheduleState.value = if (data == null) emptyList() else schedule
            return json.takeIf { data is JsonObject }
        }
        return null
    }
}
