package features

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.auth.storage.TokenStore
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import top.valromex.donghova.app.MainActivity

/**
 * MainActivity used as a person would: signed in with [token] (or not), it shows texts, takes taps and typing.
 * The choreographer is paused and the clock moves 16 ms a step, since endless animations (skeletons, the
 * bottom bar) would otherwise keep the looper busy.
 */
class Screen(token: String? = null) {
    init {
        runBlocking { TokenStore(ApplicationProvider.getApplicationContext<Context>()).run { if (token == null) clearTokens() else saveToken("access_token", token) } }
        ShadowChoreographer.setPaused(true)
    }

    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The Compose roots of every window: the activity's, then dialogs' and sheets' above it. */
    private fun roots(): List<ViewRootForTest> =
        ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").toList().flatMap { roots(it) }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun nodes(): List<SemanticsNode> = roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    fun text(node: SemanticsNode): String = texts(node).joinToString()

    fun texts(): List<String> = nodes().flatMap { texts(it) }

    /** Steps the clock until [done] holds, for at most 15 s. */
    fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "$what never came: ${texts()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // The paused choreographer runs compositions but no view traversals: lay out as Compose's test rule does.
            roots().forEach { it.measureAndLayoutForTest() }
            Thread.sleep(10)
        }
    }

    /** Steps the clock until [find] gives a node. */
    fun await(what: String, find: (List<SemanticsNode>) -> SemanticsNode?): SemanticsNode {
        var found: SemanticsNode? = null
        until(what) { found = find(nodes()); found != null }
        return found!!
    }

    fun await(text: String): SemanticsNode = await(text) { all -> all.firstOrNull { text in texts(it) } }

    /** Steps the clock until at least [count] nodes match, in layout order (top to bottom). */
    fun awaitAll(what: String, count: Int, match: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        await(what) { all -> all.filter(match).takeIf { it.size >= count }?.first() }
        return nodes().filter(match).sortedBy { it.boundsInRoot.top }
    }

    fun click(node: SemanticsNode) { node.config[SemanticsActions.OnClick].action!!.invoke() }

    fun type(node: SemanticsNode, value: String) { node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }

    /** Taps the nearest clickable node that holds [text] (the first such, or the last one: the topmost window's). */
    fun tap(text: String, last: Boolean = false) {
        await(text)
        val holding = nodes().filter { text in texts(it) }
        var node: SemanticsNode? = if (last) holding.last() else holding.first()
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        click(checkNotNull(node) { "$text can't be tapped" })
    }

    /** Types [value] into the [index]-th text field. */
    fun type(index: Int, value: String) =
        type(awaitAll("text field $index", index + 1) { SemanticsActions.SetText in it.config }[index], value)
}
