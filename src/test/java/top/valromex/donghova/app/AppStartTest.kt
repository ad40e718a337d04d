/*
 * Boots the app under Robolectric against StubServer, whose URL is set as a system property before
 * any test method runs. The first test builds the Hilt component chain by hand. It checks that
 * each class name written in ViewModelFactoriesMap.java has a key and a provider that yields an
 * instance of that class. The second test launches MainActivity with no token and polls with
 * awaitText until the sign-in text shows. texts walks the window's views down to Compose roots and
 * reads their semantics text, which awaitText compares line by line.
 */
package top.valromex.donghova.app

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    init {
        // The init block runs for every test instance, so the property is set before MainActivity
        // or the app's components read it.
        System.setProperty("donghova.api.base", stubs.StubServer.start())
    }

    /** Every key of the activity's key map resolves, through the ViewModel component, to the class it names. */
    @Test
    fun everyKeyGivesItsViewModel() {
        val app = ApplicationProvider.getApplicationContext<Context>() as DonghovaApp
        val singleton = app.generatedComponent() as SingletonComponentImpl
        // Goes from the singleton component through the retained component to the activity
        // component, which holds the key map.
        val activity = singleton.retainedComponentBuilder().build().activityComponentBuilder().build()
        val keys = activity.viewModelKeys
        // Building the ViewModel component needs a SavedStateHandle, and an empty one is enough
        // here.
        val viewModels = activity.viewModelComponentBuilder.savedStateHandle(SavedStateHandle()).build().hiltViewModelMap
        // Captures the quoted string of each put("…") call in the source file. The path is
        // relative to the working directory, so the test must run from the module folder.
        val names = Regex("put\\(\"([^\"]+)\"")
            .findAll(java.io.File("src/main/java/top/valromex/donghova/app/ViewModelFactoriesMap.java").readText())
            .map { it.groupValues[1] }.toList()
        // Pins the count at 32, so adding or removing a ViewModel fails the test here until the
        // number is updated.
        assertEquals(32, names.size)
        val bad = names.mapNotNull { name ->
            val type = Class.forName(name)
            runCatching {
                check(keys[type] == true) { "no key" }
                val vm = (viewModels[type] as javax.inject.Provider<*>).get()
                check(type.isInstance(vm)) { "gave ${vm?.javaClass}" }
            }.exceptionOrNull()?.let { "$name: $it" }
        }
        // The failure message lists every bad name with its cause, one per line.
        assertTrue(bad.joinToString("\n"), bad.isEmpty())
    }

    /** With no stored token the splash hands over to the sign-in screen. */
    @Test
    fun startWithoutATokenOpensSignIn() {
        // setup takes the activity through create, start and resume before the polling begins.
        awaitText(Robolectric.buildActivity(MainActivity::class.java).setup().get(), "ورود به حساب")
    }
}

/** Runs the main looper until [text] shows in [activity]'s composition, for at most 15 s. */
internal fun awaitText(activity: android.app.Activity, text: String) {
    val end = System.currentTimeMillis() + 15_000
    while (texts(activity.window.decorView).none { it == text }) {
        // Throws IllegalStateException once 15 s have passed, listing the texts that were on
        // screen.
        check(System.currentTimeMillis() < end) { "$text never showed: ${texts(activity.window.decorView)}" }
        // Each pass runs the main looper's queued work, then sleeps 20 ms before the next check.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/**
 * Recurses through ViewGroups, and at a Compose root returns the Text of every merged semantics
 * node, so one node can add several strings. Views nested under a Compose root are not searched.
 */
internal fun texts(view: View): List<String> = when (view) {
    is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
