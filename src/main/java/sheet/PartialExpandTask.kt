@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package sheet

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

/** Moves the sheet to its partially expanded position. */
@Suppress("UNUSED_PARAMETER")
fun PartialExpandTask(state: SheetState, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    state.partialExpand()
}
