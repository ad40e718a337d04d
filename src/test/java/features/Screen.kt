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

    /** The nodes of every window: the activity's and those of dialogs and sheets. */
    fun nodes(): List<SemanticsNode> = windows().flatMap(::roots).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    fun text(node: SemanticsNode): String = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    /** Steps the clock until [find] gives a node, for at most 15 s. */
    fun await(what: String, find: (List<SemanticsNode>) -> SemanticsNode?): SemanticsNode {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            find(nodes())?.let { return it }
            check(System.currentTimeMillis() < end) { "$what never showed: ${nodes().map { text(it) + it.boundsInRoot + it.config.map { e -> e.key.name } }}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // The paused choreographer runs compositions but no view traversals: lay out as ui-test does.
            windows().flatMap(::roots).forEach { it.measureAndLayoutForTest() }
            Thread.sleep(10)
        }
    }

    /** Steps the clock until at least [count] nodes match, in layout order (top to bottom). */
    fun awaitAll(what: String, count: Int, match: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        await(what) { all -> all.filter(match).takeIf { it.size >= count }?.first() }
        return nodes().filter(match).sortedBy { it.boundsInRoot.top }
    }

    fun await(text: String): SemanticsNode = await(text) { all -> all.firstOrNull { text(it) == text } }

    fun click(node: SemanticsNode) { node.config[SemanticsActions.OnClick].action!!.invoke() }

    fun type(node: SemanticsNode, value: String) { node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { type ->
        (type.getDeclaredField("mViews").apply { isAccessible = true }.get(type.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
