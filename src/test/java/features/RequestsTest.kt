/*
 * Opens the requests page from the profile tab in MainActivity, sends a new request through its
 * form, votes on it, and then reads the server's list through RequestsApi to check that the vote
 * landed. The helper voteOfMine ties the vote control to the new request's row by its vertical
 * centre, because the label alone could match another row's vote.
 */
package features

import androidx.compose.ui.semantics.SemanticsActions
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import top.valromex.donghova.features.requests.data.RequestsApi

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class RequestsTest {
    private val stub = StubSession()

    @After fun stop() = stub.stop()

    /** From the profile tab: the form ListContentLambda shows sends a request; its row (StateSetterLambda's list) then takes the user's vote. */
    @Test fun requestIsCreatedAndVoted() {
        val screen = Screen(stub.token)
        screen.tap("\u067e\u0631\u0648\u0641\u0627\u06cc\u0644")
        screen.tap("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062f\u0648\u0646\u06af\u0647\u0648\u0627")
        screen.await("\u06f1 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u00b7 \u0645\u0631\u062a\u0628\u200c\u0634\u062f\u0647 \u0628\u0631 \u0627\u0633\u0627\u0633 \u0631\u0623\u06cc")
        screen.click(screen.await("\u062b\u0628\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a"))
        // The form's first node with a SetText action is taken as its title field, and await keeps
        // stepping until the form has been composed.
        screen.type(screen.await("form") { all -> all.firstOrNull { SemanticsActions.SetText in it.config } }, "Battle Through the Heavens")
        screen.click(screen.await("\u0627\u0631\u0633\u0627\u0644"))
        screen.await("Battle Through the Heavens")
        // The first label is the vote as it reads before the tap and the second is how it reads
        // after. Awaiting the second confirms that the row redrew.
        screen.click(voteOfMine(screen, "\u25b2 \u06f0"))
        voteOfMine(screen, "\u25b2 \u06f1")
        // single fails when the title appears zero times or more than once, so a request created
        // twice would also fail the test.
        val mine = runBlocking { stub.api<RequestsApi>().list(1, 50) }.data.single { it.title == "Battle Through the Heavens" }
        assertEquals(1, mine.voteCount)
    }

    /** The vote beside the new request's title, once it reads [label]. */
    private fun voteOfMine(screen: Screen, label: String) = screen.await(label) { all ->
        val title = all.firstOrNull { screen.text(it) == "Battle Through the Heavens" } ?: return@await null
        // A label counts as being on the title's row when its centre is within 60 px vertically:
        // with the title centred at y = 400, a label at 345 matches and one at 470 does not.
        all.firstOrNull { screen.text(it) == label && Math.abs(it.boundsInRoot.center.y - title.boundsInRoot.center.y) < 60 }
    }
}
