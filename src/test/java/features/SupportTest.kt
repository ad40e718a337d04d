/*
 * Opens the support page from the profile tab, creates a ticket through its bottom sheet, and
 * posts a reply in the ticket's thread. Every node is located through Screen's view of
 * MainActivity's Compose tree. The sheet's submit is tapped twice: first with only the second
 * field filled, which must bring up a toast, and again after the first field is filled. Nodes
 * without text are found by where they sit on screen.
 */
package features

import androidx.compose.ui.semantics.SemanticsActions
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class SupportTest {
    private val stub = StubSession()

    @After fun stop() = stub.stop()

    /** From the profile tab: the new-ticket sheet refuses an empty subject, then sends the ticket with its first message; its thread takes a reply. */
    @Test fun ticketIsCreatedAndItsThreadTakesAReply() {
        val screen = Screen(stub.token)
        screen.tap("\u067e\u0631\u0648\u0641\u0627\u06cc\u0644")
        screen.tap("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc")
        screen.await("\u062a\u06cc\u0645 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u06a9\u0647\u06a9\u0634\u0627\u0646")
        // The bar's add button: the clickable without text at the far end from the back arrow.
        screen.click(screen.await("add") { all -> all.filter { SemanticsActions.OnClick in it.config && screen.text(it).isEmpty() && it.boundsInRoot.top < 80 }.maxByOrNull { it.boundsInRoot.left } })
        // The first commit's sheet (SupportSheetContent): its title and the subject field's hint.
        screen.await("\u062a\u06cc\u06a9\u062a \u062c\u062f\u06cc\u062f")
        screen.await("\u0645\u0648\u0636\u0648\u0639 (\u062d\u062f\u0627\u0642\u0644 \u06f5 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631)")
        // awaitAll sorts the fields from top to bottom, so index 1 is the lower field. It is
        // filled first while index 0 stays empty.
        val fields = screen.awaitAll("fields", 2) { SemanticsActions.SetText in it.config }
        screen.type(fields[1], "\u0642\u0633\u0645\u062a \u062f\u0648\u0645 \u0628\u0639\u062f \u0627\u0632 \u06cc\u06a9 \u062f\u0642\u06cc\u0642\u0647 \u0645\u06cc\u200c\u0627\u06cc\u0633\u062a\u062f")
        // last = true picks the match in the topmost window, which is the sheet, rather than an
        // earlier node with the same text.
        screen.tap("\u0627\u0631\u0633\u0627\u0644 \u062a\u06cc\u06a9\u062a", last = true)
        // The finder only reads the latest toast. firstOrNull just supplies a non-null node, so
        // await returns once the toast matches and keeps stepping the clock until then.
        screen.await("refusal") { all -> all.firstOrNull().takeIf { ShadowToast.getTextOfLatestToast() == "\u0645\u0648\u0636\u0648\u0639 \u0628\u0627\u06cc\u062f \u062d\u062f\u0627\u0642\u0644 \u06f5 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f" } }
        // The fields are looked up again after the refusal, so the list reflects the sheet as it
        // stands now. Index 0 is the upper field, which was left empty.
        screen.type(screen.awaitAll("fields", 2) { SemanticsActions.SetText in it.config }[0], "\u067e\u062e\u0634 \u0642\u0637\u0639 \u0645\u06cc\u200c\u0634\u0648\u062f")
        screen.tap("\u0627\u0631\u0633\u0627\u0644 \u062a\u06cc\u06a9\u062a", last = true)

        // The text tapped here is the one typed into field 0, so this opens the new ticket's
        // thread. The next await then checks that the first message came along with it.
        screen.tap("\u067e\u062e\u0634 \u0642\u0637\u0639 \u0645\u06cc\u200c\u0634\u0648\u062f")
        screen.await("\u0642\u0633\u0645\u062a \u062f\u0648\u0645 \u0628\u0639\u062f \u0627\u0632 \u06cc\u06a9 \u062f\u0642\u06cc\u0642\u0647 \u0645\u06cc\u200c\u0627\u06cc\u0633\u062a\u062f")
        // In the thread, the first node with a SetText action is taken as the reply field.
        screen.type(screen.await("reply") { all -> all.firstOrNull { SemanticsActions.SetText in it.config } }, "\u0647\u0646\u0648\u0632 \u062f\u0631\u0633\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a")
        // The send button: the lowest clickable.
        screen.click(screen.await("send") { all -> all.filter { SemanticsActions.OnClick in it.config && SemanticsActions.SetText !in it.config }.maxByOrNull { it.boundsInRoot.bottom } })
        // The reply's own text showing up in the thread confirms that it was sent.
        screen.await("\u0647\u0646\u0648\u0632 \u062f\u0631\u0633\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a")
    }
}
