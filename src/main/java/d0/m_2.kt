package d0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf

/** Holder of the ComposablesKt/Updater helpers that Compose-lowered code calls. */
@Suppress("UNCHECKED_CAST")
object m_2 {
    /** updateChangedFlags: a forwarded parameter's "same" (high) bits become "unknown" (low) bits. */
    @JvmStatic
    fun w(flags: Int): Int {
        val lowMask = 0b001_001_001_001_001_001_001_001_001_001_0
        val highMask = lowMask shl 1
        val lowBits = flags and lowMask
        val highBits = flags and highMask
        return (flags and (lowMask or highMask).inv()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }

    /** invalidApplier */
    @JvmStatic
    fun n(): Unit = throw IllegalStateException("Invalid applier")

    /** Updater.set */
    @JvmStatic
    fun t(setter: Function2<*, *, Unit>, composer: Composer, value: Any?) {
        Updater<Any?>(composer).set(value, setter as Function2<Any?, Any?, Unit>)
    }

    /** The composite key hash step of a layout node: applied when inserting or when it changed. */
    @JvmStatic
    fun m(composer: Composer, hash: Int, setter: Function2<*, *, Unit>) {
        if (composer.inserting || composer.rememberedValue() != hash) {
            composer.updateRememberedValue(hash)
            composer.apply(hash, setter as Function2<Any?, Int, Unit>)
        }
    }

    /** Updater.init: runs the block on the new node only. */
    @JvmStatic
    fun q(composer: Composer, block: Function1<*, Unit>) {
        Updater<Any?>(composer).init(block as Function1<Any?, Unit>)
    }

    /** mutableStateOf with the structural policy. */
    @JvmStatic
    fun p(value: Any?): MutableState<Any?> = mutableStateOf(value)

    /** CompositionLocalProvider with one value. */
    @JvmStatic
    @Composable
    fun a(value: ProvidedValue<*>, content: @Composable () -> Unit) {
        CompositionLocalProvider(value, content = content)
    }

    /** CompositionLocalProvider with one value, the content as a lowered composable lambda. */
    @JvmStatic
    @Composable
    fun a(value: ProvidedValue<*>, content: m0.f_2) {
        CompositionLocalProvider(value) { content(currentComposer, 0) }
    }
}
