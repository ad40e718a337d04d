package top.valromex.donghova.features.update.data;

import E6.r_2;
import E6.s_2;

import H6.f_2;
import H6.i;
import H6.t_2;

import kotlin.coroutines.Continuation;

import v5.w_2;

@w_2
public interface UpdateApi {
    /**
     * The caller supplies the Cache-Control header value. timestamp is sent under the name _t.
     */
    @f_2("app/update")
    @s_2
    Object check(@t_2("platform") @r_2 String platform, @t_2("version_code") int versionCode, @t_2("_t") long timestamp, @i("Cache-Control") @r_2 String cacheControl, @r_2 Continuation<? super UpdateCheckResponse> continuation);
}
