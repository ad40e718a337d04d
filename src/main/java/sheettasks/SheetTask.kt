package sheettasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import sheet.SheetController

/** Runs the [controller]'s step in a coroutine. */
@Suppress("UNUSED_PARAMETER")
fun SheetTask(controller: SheetController, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    controller.run()
}
