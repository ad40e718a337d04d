package features

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import top.valromex.donghova.app.MainActivity

/**
 * The app's activity, read through its semantics. The clock moves 16 ms a step on a choreographer paused
 * before the activity starts, so endless animations (skeletons, the bottom bar) leave the looper idle between frames.
 */
class Screen {
    init { ShadowChoreographer.setPaused(true) }

    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    fun nodes(): List<SemanticsNode> = roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    fun text(node: SemanticsNode): String = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    /** Steps the clock until [find] gives a node, for at most 15 s. */
    fun await(what: String, find: (List<SemanticsNode>) -> SemanticsNode?): SemanticsNode {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            find(nodes())?.let { return it }
            check(System.currentTimeMillis() < end) { "$what never showed: ${nodes().map { text(it) + it.boundsInRoot + it.config.map { e -> e.key.name } }}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // The paused choreographer runs compositions but no view traversals: lay out as ui-test does.
            roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            Thread.sleep(10)
        }
    }

    fun await(text: String): SemanticsNode = await(text) { all -> all.firstOrNull { text(it) == text } }

    fun click(node: SemanticsNode) { node.config[SemanticsActions.OnClick].action!!.invoke() }

    fun type(node: SemanticsNode, value: String) { node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
