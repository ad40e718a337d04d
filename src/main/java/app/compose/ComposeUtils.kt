/*
 * Forwards each call unchanged to app.runtime.ComposeUtils and returns what it returns; nothing is
 * computed or stored here.
 */
package app.compose

import androidx.compose.runtime.Composer

/** Compose's changed-flags and node-update helpers under the holder name the wallet's lowered pieces call. */
object ComposeUtils {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = app.runtime.ComposeUtils.updateChangedFlags(flags)

    @JvmStatic fun throwIllegal(): Unit = app.runtime.ComposeUtils.invalidApplier()

    @JvmStatic fun setValue(setter: Function2<*, *, Unit>, composer: Composer, value: Any?) = app.runtime.ComposeUtils.set(setter, composer, value)

    /**
     * setInt takes the composer first and the setter last, the reverse of setValue's order;
     * callers must match each signature.
     */
    @JvmStatic fun setInt(composer: Composer, hash: Int, setter: Function2<*, *, Unit>) = app.runtime.ComposeUtils.setInt(composer, hash, setter)

    @JvmStatic fun apply(composer: Composer, block: Function1<*, Unit>) = app.runtime.ComposeUtils.apply(composer, block)
}
