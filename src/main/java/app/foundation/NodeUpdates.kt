package app.foundation

import androidx.compose.runtime.Composer
import androidx.media3.common.util.a_2

/** The layout node's composite-key-hash step, then the after-setters block on insert (as a_2.v). */
object NodeUpdates {
    @JvmStatic
    fun setKeyHashAndUpdate(
        keyHash: Int, composer: Composer, setKeyHash: Function2<*, *, *>, updater: Composer,
        afterSetters: Function1<*, *>,
    ) = a_2.v(keyHash, composer, setKeyHash, updater, afterSetters)
}
