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
 * The choreographer is paused and the clock moves 16 ms a step, since the bottom bar animates for ever.
 */
class Screen(token: String?) {
    init {
        runBlocking { TokenStore(ApplicationProvider.getApplicationContext<Context>()).run { if (token == null) clearTokens() else saveToken("access_token", token) } }
        ShadowChoreographer.setPaused(true)
    }

    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The nodes of every window: the activity's, then dialogs' and sheets' above it. */
    fun nodes(): List<SemanticsNode> =
        ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").flatMap { nodes(it) }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        // The layout pass that a frame would run, as Compose's own test rule does before it reads nodes.
        is ViewRootForTest -> view.run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true) }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(): List<String> = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Moves the clock until [done] holds, for at most 15 s. */
    fun until(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "$what never came: ${texts()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    fun await(text: String) = until(text) { text in texts() }

    /** Taps the nearest clickable node that holds [text] (the first such, or the last one: the topmost window's), once it shows. */
    fun tap(text: String, last: Boolean = false) {
        await(text)
        val holding = nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        var node: SemanticsNode? = if (last) holding.last() else holding.first()
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node?.config?.getOrNull(SemanticsActions.OnClick)?.action) { "$text can't be tapped" }.invoke()
    }

    /** Types [value] into the [index]-th text field. */
    fun type(index: Int, value: String) {
        until("text field $index") { fields().size > index }
        fields()[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    private fun fields() = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
}
