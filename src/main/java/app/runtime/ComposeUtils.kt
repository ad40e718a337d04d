package app.runtime

import androidx.compose.runtime.Composer
import d0.m_2

/** Holder of the Updater/ComposablesKt helpers under the names Compose-lowered code calls. */
object ComposeUtils {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = m_2.w(flags)

    @JvmStatic fun invalidApplier(): Unit = m_2.n()

    @JvmStatic fun composeRuntimeError(): Unit = m_2.n()

    /** Updater.set */
    @JvmStatic fun set(setter: Function2<*, *, Unit>, composer: Composer, value: Any?) = m_2.t(setter, composer, value)

    @JvmStatic fun setNodeProperty(setter: Function2<*, *, Unit>, composer: Composer, value: Any?) = m_2.t(setter, composer, value)

    /** The composite key hash of a layout node, applied when inserting or when it changed. */
    @JvmStatic fun setCompositeKeyHash(composer: Composer, hash: Int, setter: Function2<*, *, Unit>) = m_2.m(composer, hash, setter)

    @JvmStatic fun setInt(composer: Composer, hash: Int, setter: Function2<*, *, Unit>) = m_2.m(composer, hash, setter)

    @JvmStatic fun update(composer: Composer, hash: Int, setter: Function2<*, *, Unit>) = m_2.m(composer, hash, setter)

    /** Updater.init: a block run on a new node. */
    @JvmStatic fun runNodeUpdate(composer: Composer, block: Function1<*, Unit>) = m_2.q(composer, block)

    @JvmStatic fun runUpdate(composer: Composer, block: Function1<*, Unit>) = m_2.q(composer, block)

    @JvmStatic fun setBlock(composer: Composer, block: Function1<*, Unit>) = m_2.q(composer, block)

    @JvmStatic fun apply(composer: Composer, block: Function1<*, Unit>) = m_2.q(composer, block)

    @JvmStatic fun applyNodeUpdate(composer: Composer, block: Function1<*, Unit>) = m_2.q(composer, block)
}
