/*
 * Wraps a Boolean and a target under a selector as a no-argument action. Selector 0 passes Unit to
 * f on the value the target's i() returns, and only when flag is set. Selector 1 sets a window's
 * status and navigation bar colors, reading flag as dark. Any other selector pauses or plays an
 * ExoPlayer.
 */
package J

import android.os.Build
import android.view.Window
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

class H_2 : Function0<Any?> {
    @JvmField val selector: Int
    @JvmField val flag: Boolean
    @JvmField val target: Any?

    constructor(selector: Int, target: Any?, flag: Boolean) {
        this.selector = selector
        this.flag = flag
        this.target = target
    }

    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                if (flag) {
                    val channel = (target as T.f_2).i()
                    // Nothing happens when flag is false or i() returns null.
                    if (channel != null) {
                        (channel as c6.J_2).f(Unit)
                    }
                }
                Unit
            }
            1 -> {
                val transparent = A0.x_2.f
                val dark = flag
                // N and M both receive the inverse of flag.
                val darkIcons = !dark
                val transform = r3.d_2.b
                val controller = target as r3.a_2
                val insetsController: androidx.core.view.e_2? = controller.c
                if (insetsController != null) {
                    (insetsController.b as D4.w_2).N(darkIcons)
                }
                val window: Window? = controller.b
                if (window != null) {
                    // In light mode the color goes through r3.d_2.b unless a controller exists and
                    // its E() is true; in dark mode the transparent color is used as is.
                    window.statusBarColor = A0.G_2.F(
                        if (!dark && (insetsController == null || !(insetsController.b as D4.w_2).E()))
                            (transform.invoke(A0.x_2(transparent)) as A0.x_2).a
                        else transparent
                    )
                }
                // Dark mode uses a color built by A0.G_2.d from a fixed literal; light mode uses
                // U6.a_2.E.
                val navigationBarColor = if (dark) {
                    A0.G_2.d(4279901478L)
                } else {
                    U6.a_2.E
                }
                if (insetsController != null) {
                    (insetsController.b as D4.w_2).M(darkIcons)
                }
                // D0.g_2.z runs only on API 29 or higher, and only when a window exists.
                if (Build.VERSION.SDK_INT >= 29 && window != null) {
                    D0.g_2.z(window)
                }
                if (window != null) {
                    // Same light-mode rule as the status bar, but D() is checked instead of E().
                    window.navigationBarColor = A0.G_2.F(
                        if (!dark && (insetsController == null || !(insetsController.b as D4.w_2).D()))
                            (transform.invoke(A0.x_2(navigationBarColor)) as A0.x_2).a
                        else navigationBarColor
                    )
                }
                Unit
            }
            else -> {
                val paused = flag
                val player: Player = target as ExoPlayer
                if (paused) {
                    player.pause()
                } else {
                    player.play()
                }
                Unit
            }
        }
    }

    /**
     * Fixes selector 1, so the controller always reaches the bar-color branch.
     */
    constructor(target: r3.a_2, flag: Boolean) {
        this.selector = 1
        this.target = target
        this.flag = flag
    }
}
