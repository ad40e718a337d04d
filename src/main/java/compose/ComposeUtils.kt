package compose

import d0.m_2

/** ComposablesKt.updateChangedFlags under the name the watching tab's lowered lambdas call. */
object ComposeUtils {
    @JvmStatic fun changedFlags(flags: Int): Int = m_2.w(flags)
}
