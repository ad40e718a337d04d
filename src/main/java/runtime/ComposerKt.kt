package runtime

import androidx.compose.runtime.Composer
import d0.m_2

/** ComposerKt's and Updater's node steps under the names the lowered layout code calls; see d0.m_2. */
object ComposerKt {
    @JvmStatic fun invalidApplier(): Unit = m_2.n()

    @JvmStatic fun updateChangedFlags(flags: Int): Int = m_2.w(flags)

    /** Updater.set */
    @JvmStatic fun updateNode(setter: Function2<*, *, Unit>, composer: Composer, value: Any?) = m_2.t(setter, composer, value)

    @JvmStatic fun updateCompositeKeyHash(composer: Composer, hash: Int, setter: Function2<*, *, Unit>) = m_2.m(composer, hash, setter)

    /** Updater.init */
    @JvmStatic fun initNode(composer: Composer, block: Function1<*, Unit>) = m_2.q(composer, block)
}
