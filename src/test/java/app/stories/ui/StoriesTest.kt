package app.stories.ui

import features.Screen
import features.StubSession
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An anime's story highlights on its page, in the row that StoryImageContent lays out (its items built by
 * MultiActionCallback kind 21): a tapped one opens the story viewer on its first story.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class StoriesTest {
    private val stub = StubSession()

    @After fun stop() = stub.stop()

    @Test fun highlightOpensTheStoryViewer() {
        val screen = Screen(stub.token)
        screen.tap("سرزمین ابرها")
        screen.tap("پشت صحنه")
        // The first story's caption, which only the viewer draws.
        screen.await("پوستر فصل ۲")
    }
}
