// The app's host for a person: a main that runs MainActivity under Robolectric (SDK 35) against the
// stand-in server in this process, prints the texts of every window (dialogs and sheets after the activity's)
// and each toast, and reads acts from stdin, one a line:
//   tap <text>   type <n> <text>   scroll [pixels]   back   wait [seconds]
// After each act the app runs on (16 ms frames) until the screen is still, and the screen is printed again.
package stubs

import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import top.valromex.donghova.app.MainActivity
import java.time.Duration
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
class AppHost {
    @Test
    fun run() {
        System.setProperty("donghova.api.base", StubServer.start())
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Every window, the activity's first and dialogs' and sheets' above it, topmost last.
        fun windows() = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").toList()
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun nodes(views: List<View> = windows()) = views.flatMap(::roots).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        fun fields() = nodes().filter { SemanticsActions.SetText in it.config }
        fun screen(): List<String> {
            var field = 0
            return windows().flatMapIndexed { i, window -> listOfNotNull("=== window".takeIf { i > 0 }) + nodes(listOf(window)).mapNotNull { n ->
                val text = texts(n).joinToString(" ")
                if (SemanticsActions.SetText in n.config) "[${++field}] $text: ${n.config.getOrNull(SemanticsProperties.EditableText) ?: ""}"
                else text.ifEmpty { null }
            } }
        }
        var toasts = 0
        fun settle(frames: Int = 500, untilStill: Boolean = true) {
            var last = screen(); var still = 0
            for (frame in 1..frames) {
                if (untilStill && still >= 60) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                // Robolectric draws nothing: the composition is laid out here, as a frame's draw would.
                windows().flatMap(::roots).forEach { it.measureAndLayoutForTest() }
                Thread.sleep(5)
                val now = screen(); if (now == last) still++ else { still = 0; last = now }
            }
            println("---\n" + last.joinToString("\n") + "\n---")
            // The toasts shown since the last screen, each once, as a phone shows them over it.
            val shown = shadowOf(activity.application).shownToasts
            shown.drop(toasts).forEach { println("toast: " + ReflectionHelpers.getField<String>(shadowOf(it), "text")) }
            toasts = shown.size
        }
        settle()
        while (true) {
            val line = readLine()?.trim() ?: break
            val (act, rest) = line.substringBefore(' ') to line.substringAfter(' ', "")
            runCatching {
                when (act) {
                    "tap" -> {
                        fun clickable(n: SemanticsNode?): SemanticsNode? =
                            n?.takeIf { SemanticsActions.OnClick in it.config } ?: n?.parent?.let(::clickable)
                        // The topmost window that shows the text takes the tap.
                        val (window, all) = windows().reversed().map { w -> w to nodes(listOf(w)).let { n -> n.filter { rest in texts(it) }
                            .ifEmpty { n.filter { rest in texts(it).joinToString(" ") } } } }.first { it.second.isNotEmpty() }
                        val node = all.firstNotNullOfOrNull(::clickable)
                        if (node != null) node.config[SemanticsActions.OnClick].action!!() else {
                            // No click action in the semantics (a pointer-input tap): touch the text's middle.
                            val (x, y) = all.first().boundsInWindow.center.let { it.x to it.y }
                            val time = SystemClock.uptimeMillis()
                            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                                window.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
                        }
                    }
                    "type" -> fields()[rest.substringBefore(' ').toInt() - 1].config[SemanticsActions.SetText]
                        .action!!(AnnotatedString(rest.substringAfter(' ', "")))
                    "scroll" -> nodes().filter { SemanticsProperties.VerticalScrollAxisRange in it.config }
                        .maxBy { it.size.height }.config[SemanticsActions.ScrollBy].action!!(0f, rest.toFloatOrNull() ?: 800f)
                    // The back key goes to the topmost window that takes keys: a dialog or sheet closes, else the activity goes back.
                    "back" -> for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) windows().last {
                        (it.layoutParams as WindowManager.LayoutParams).flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0
                    }.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
                    "wait" -> {}
                    else -> error("acts: tap <text>, type <n> <text>, scroll [pixels], back, wait [seconds]")
                }
            }.onFailure { println("! ${it.message ?: it}") }
            if (act == "wait") settle(((rest.toDoubleOrNull() ?: 5.0) * 1000 / 16).toInt(), false) else settle()
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(AppHost::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
