/*
 * Retrofit interface with two suspend GET calls, each putting the given id into its path. One
 * fetches highlights under an anime, the other fetches stories. Each result arrives through its
 * Continuation.
 */
package top.valromex.donghova.features.stories.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;
import retrofit2.http.Path;

import v5.w_2;

@w_2
public interface StoryApi {
    @GET("anime/{id}/highlights")
    Object highlights(@Path("id") @NotNull String id, @NotNull Continuation<? super HighlightListDto> continuation);

    @GET("stories/{id}")
    Object stories(@Path("id") @NotNull String id, @NotNull Continuation<? super StoryListDto> continuation);
}
