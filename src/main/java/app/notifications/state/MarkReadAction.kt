/*
 * Marks one notification as read in the shared UI state before calling the server, and puts the
 * item's old read flag back if the call fails. Both the update and the restore read the view
 * model's state flow at that moment and change only the item with this id, so edits made to other
 * items in between are kept.
 */
package app.notifications.state

import app.auth.mapHttpError
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

internal class MarkReadAction(
    private val viewModel: NotificationsViewModel,
    private val notificationId: String,
) {
    suspend operator fun invoke() {
        // The item is shown as read before the request completes.
        val currentState = viewModel.mutableUiState.value
        // This is null when no item has this id. restoreReadState then returns at once, so an item
        // that is missing is never added or changed.
        val wasRead = currentState.items.firstOrNull { it.id == notificationId }?.isRead
        val optimisticItems = currentState.items.map { dto ->
            if (dto.id == notificationId) dto.copy(isRead = true) else dto
        }
        viewModel.mutableUiState.value = currentState.copy(items = optimisticItems)

        // Every Throwable but cancellation is caught, and the item's previous read state is restored after a failure.
        try {
            viewModel.api.markRead(notificationId)
        } catch (e: HttpException) {
            restoreReadState(wasRead)
            mapHttpError(e)
        } catch (e: IOException) {
            restoreReadState(wasRead)
            e.message
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            restoreReadState(wasRead)
            e.message
        }
    }

    private fun restoreReadState(wasRead: Boolean?) {
        if (wasRead == null) return
        val state = viewModel.mutableUiState.value
        viewModel.mutableUiState.value = state.copy(items = state.items.map { dto ->
            if (dto.id == notificationId) dto.copy(isRead = wasRead) else dto
        })
    }
}
