package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import d0.m_2

/** The Updater and ComposablesKt helpers under the names the story screen calls. */
object ComposeUtils {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = m_2.w(flags)

    @JvmStatic fun invalidApplier(): Unit = m_2.n()

    /** rememberUpdatedState: one remembered state that takes [value] on every pass. */
    @JvmStatic
    fun rememberUpdatedState(value: Any?, composer: Composer): MutableState<Any?> {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = mutableStateOf(value)
            composer.updateRememberedValue(state)
        }
        @Suppress("UNCHECKED_CAST")
        return (state as MutableState<Any?>).apply { this.value = value }
    }

    /** Updater.set */
    @JvmStatic fun updateNode(setter: Function2<*, *, Unit>, composer: Composer, value: Any?) = m_2.t(setter, composer, value)

    /** The composite key hash of a layout node, applied when inserting or when it changed. */
    @JvmStatic fun updateCompositeKeyHash(composer: Composer, hash: Int, setter: Function2<*, *, Unit>) = m_2.m(composer, hash, setter)

    /** The block run on a new node once its setters ran. */
    @JvmStatic fun applyNodeAction(composer: Composer, action: Function1<*, Unit>) = m_2.q(composer, action)

    /** Updater.set, as ComposableLambdaImpl names it. */
    @JvmStatic fun setNodeValue(setter: Function2<*, *, Unit>, composer: Composer, value: Any?) = m_2.t(setter, composer, value)

    @JvmStatic fun setCompositeKeyHash(composer: Composer, hash: Int, setter: Function2<*, *, Unit>) = m_2.m(composer, hash, setter)

    @JvmStatic fun initNode(composer: Composer, action: Function1<*, Unit>) = m_2.q(composer, action)
}
