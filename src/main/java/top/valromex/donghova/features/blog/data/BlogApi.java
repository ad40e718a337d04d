/*
 * Retrofit interface for blog posts with two suspend GET calls: list fetches one page of posts,
 * and detail fetches a single post by slug.
 */
package top.valromex.donghova.features.blog.data;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Metadata
public interface BlogApi {
    /**
     * The slug argument is substituted into the {slug} segment of the path.
     */
    @GET("blog/{slug}")
    Object detail(@Path("slug") @NotNull String slug, @NotNull Continuation<? super BlogPostDto> continuation);

    /**
     * page and pageSize are sent as the page and page_size query parameters.
     */
    @GET("blog")
    Object list(@Query("page") int page, @Query("page_size") int pageSize, @NotNull Continuation<? super BlogListDto> continuation);
}
