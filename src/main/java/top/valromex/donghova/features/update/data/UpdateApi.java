/*
 * One suspend GET to app/update that sends platform, version code and a timestamp as query
 * parameters, plus a Cache-Control header value supplied by the caller.
 */
package top.valromex.donghova.features.update.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import v5.w_2;

@w_2
public interface UpdateApi {
    @GET("app/update")
    @Nullable
    Object check(@Query("platform") @NotNull String platform, @Query("version_code") int versionCode, @Query("_t") long timestamp, @Header("Cache-Control") @NotNull String cacheControl, @NotNull Continuation<? super UpdateCheckResponse> continuation);
}
