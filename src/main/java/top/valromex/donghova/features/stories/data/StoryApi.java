package top.valromex.donghova.features.stories.data;

import E6.r_2;
import E6.s_2;

import H6.f_2;

import kotlin.coroutines.Continuation;

import v5.w_2;

/**
 * In each call, {id} in the path is filled from the id argument.
 */
@w_2
public interface StoryApi {
    @f_2("anime/{id}/highlights")
    @s_2
    Object highlights(@H6.s_2("id") @r_2 String id, @r_2 Continuation<? super HighlightListDto> continuation);

    @f_2("stories/{id}")
    @s_2
    Object stories(@H6.s_2("id") @r_2 String id, @r_2 Continuation<? super StoryListDto> continuation);
}
