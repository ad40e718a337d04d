/*
 * Packs a selector and three captured values into one two-argument function object, and invoke
 * runs the branch that the selector picks. Every branch except 1 and 13 casts the first argument
 * to a Compose Composer. It then forwards first, second and third, cast as that branch expects, to
 * one composable, with changed flags from d0.m_2.w of a fixed constant. Branch 1 builds a layout
 * node inline, and branch 13 reads a Float and updates a FloatRef. Casts happen only inside
 * invoke, so a value of the wrong type fails there with ClassCastException, not at construction.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package J

import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.CompositionLocalMap
import kotlin.jvm.internal.Ref
import player.PlayerViews
import support.DepartmentViews
import support.SupportScreen
import support.SupportState
import top.valromex.donghova.app.AppComposables
import top.valromex.donghova.features.player.data.SubtitleSettings
import top.valromex.donghova.features.profile.data.DownloadItemDto
import top.valromex.donghova.features.profile.presentation.DownloadEntry
import top.valromex.donghova.features.profile.presentation.DownloadViews
import top.valromex.donghova.features.support.data.DepartmentDto
import x.u1_2
import androidx.compose.material3.ColorScheme

class D_2 : Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke: 0 through 14 each have their own body, and any other value,
     * negative included, runs the final else branch.
     */
    @JvmField val selector: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(ignored: Int, selector: Int, first: Any?, second: Any?, third: Any?) {
        // The leading Int argument is not stored; only the selector and the three values are kept.
        this.selector = selector
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Every branch returns Unit. arg2 is read only by branch 1, as an Int changed mask, and branch
     * 13 reads a Float from arg1 instead of a Composer.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (selector) {
            0 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                // The changed value comes from d0.m_2.w(385), not from arg2, so the caller's flags
                // are not passed on to x_2.f.
                val changed = d0.m_2.w(385)
                val manager = second as androidx.compose.foundation.text.selection.r0_2
                val content = third as m0.f_2
                x_2.f(first as androidx.compose.ui.Modifier, manager, content, composer, changed)
                Unit
            }
            1 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                // shouldExecute gets whether the low two bits of changed differ from 2, plus the
                // lowest bit. When it returns false, the whole node is skipped through
                // skipToGroupEnd and the previous node stays as it was.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var remembered = composer.rememberedValue()
                    // The function that A7.q_2 builds from the MutableState is made once and
                    // stored in the composer's remembered slot. Later recompositions read it back
                    // instead of building a new one, so the modifier gets the same instance each
                    // time.
                    if (remembered === d0.u_2.a) {
                        remembered = A7.q_2(7, second as androidx.compose.runtime.MutableState<*>)
                        composer.updateRememberedValue(remembered)
                    }
                    val onPlaced = remembered as Function1<*, *>
                    val modifier = androidx.compose.ui.layout.k_2.m(first as androidx.compose.ui.Modifier, onPlaced)
                    val measurePolicy = androidx.compose.foundation.layout.p_2.d(t0.c_2.a, true)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = k6.c_2.v(composer, modifier)
                    val factory = T0.k_2.b
                    // With no applier, d0.m_2.n() is called and a NullPointerException is thrown
                    // before any node is started.
                    if (composer.applier == null) {
                        d0.m_2.n()
                        throw NullPointerException()
                    }
                    // createNode runs only while the composer is inserting new content; on
                    // recomposition useNode reuses the existing node, so the factory is not called
                    // again for it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These calls pair T0.k_2 members with the measure policy, the composition
                    // locals, the key hash and the materialized modifier. They must run after the
                    // node is created or reused and before endNode so that they apply to this
                    // node.
                    d0.m_2.t(T0.k_2.e, composer, measurePolicy)
                    d0.m_2.t(T0.k_2.d, composer, locals)
                    d0.m_2.m(composer, keyHash, T0.k_2.f)
                    d0.m_2.q(composer, T0.k_2.g)
                    d0.m_2.t(T0.k_2.c, composer, materialized)
                    (third as m0.f_2).invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = d0.m_2.w(433)
                AppComposables.content
                Y.h0_2.b(first as ColorScheme, second as Shapes, third as Typography, composer, changed)
                Unit
            }
            // Branches 3, 4, 6, 7 and the else branch share one shape: a NavController, a String
            // and a per-screen state object go to that screen's composable, with changed from
            // d0.m_2.w(1).
            3 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = d0.m_2.w(1)
                val text = second as String
                val screenState = third as b7.r0_2
                b7.b0_2.a(first as androidx.navigation.NavController, text, screenState, composer, changed)
                Unit
            }
            4 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = d0.m_2.w(1)
                val text = second as String
                val screenState = third as app.download.ui.D0_2
                K3.a_2.c(first as androidx.navigation.NavController, text, screenState, composer, changed)
                Unit
            }
            // Unlike the NavController branches, first here is a String too, and both strings plus
            // the callback go to app.login.I_2.a.
            5 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = d0.m_2.w(433)
                val text = second as String
                val callback = third as Function1<*, *>
                app.login.I_2.a(first as String, text, callback, composer, changed)
                Unit
            }
            6 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = d0.m_2.w(1)
                val text = second as String
                val screenState = third as f7.l_2
                f7.f_2.a(first as androidx.navigation.NavController, text, screenState, composer, changed)
                Unit
            }
            7 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = d0.m_2.w(1)
                val text = second as String
                val screenState = third as i7.j_2
                i7.g_2.d(first as androidx.navigation.NavController, text, screenState, composer, changed)
                Unit
            }
            8 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = d0.m_2.w(7)
                val lifecycleOwner = second as androidx.lifecycle.v_2
                val callback = third as Function0<*>
                k6.b_2.a(first as androidx.lifecycle.p_2, lifecycleOwner, callback, composer, changed)
                Unit
            }
            // Branches 9, 11 and 12 each pass one value and two Function0 callbacks, second before
            // third, so swapping the captures swaps which callback goes where.
            9 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = d0.m_2.w(1)
                val firstAction = second as Function0<*>
                val secondAction = third as Function0<*>
                PlayerViews.header(first as String, firstAction, secondAction, composer, changed)
                Unit
            }
            10 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = d0.m_2.w(7)
                val settings = second as SubtitleSettings
                val onChange = third as Function1<*, *>
                PlayerViews.subtitleSettings(first as String, settings, onChange, composer, changed)
                Unit
            }
            11 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = d0.m_2.w(1)
                val firstAction = second as Function0<*>
                val secondAction = third as Function0<*>
                DownloadViews.downloadItem(first as DownloadItemDto, firstAction, secondAction, composer, changed)
                Unit
            }
            12 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = d0.m_2.w(1)
                val firstAction = second as Function0<*>
                val secondAction = third as Function0<*>
                DownloadViews.downloadEntry(first as DownloadEntry, firstAction, secondAction, composer, changed)
                Unit
            }
            13 -> {
                // Feeds the new drag position into the state and accumulates what was consumed
                val position = arg1 as Float
                // previous holds the position already accounted for, so delta is only the movement
                // since then; for example, previous 4 and position 10 give delta 6.
                val previous = first as Ref.FloatRef
                val delta = position - previous.element
                val dragState = second as u1_2
                val offset = dragState.h(dragState.d(delta))
                val consumed = dragState.d(dragState.g((third as x.H0_2).a(offset)))
                // Only the amount the chain returns is added, not delta. If 2 of the 6 comes back,
                // previous becomes 6, and a repeated call at position 10 yields delta 4.
                previous.element += consumed
                Unit
            }
            14 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = d0.m_2.w(1)
                val department = second as DepartmentDto
                val onSelect = third as Function1<*, *>
                DepartmentViews.departmentSelector(first as List<*>, department, onSelect, composer, changed)
                Unit
            }
            else -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = d0.m_2.w(1)
                val text = second as String
                val screenState = third as SupportState
                SupportScreen.screen(first as androidx.navigation.NavController, text, screenState, composer, changed)
                Unit
            }
        }
    }

    /**
     * Fixes selector 2, so these three values always reach Y.h0_2.b in branch 2; the trailing Int
     * is not stored.
     */
    constructor(first: ColorScheme, second: Shapes, third: Typography, ignored: Int) {
        this.selector = 2
        AppComposables.content
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Same fields as the first constructor, with the selector moved last.
     */
    constructor(first: Any?, second: Any?, third: Any?, selector: Int) {
        this.selector = selector
        this.first = first
        this.second = second
        this.third = third
    }
}
