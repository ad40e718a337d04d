package app.notifications.state

import app.auth.mapHttpError
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

internal class MarkAllReadAction(
    private val viewModel: NotificationsViewModel,
) {
    suspend operator fun invoke() {
        // Items are shown as read before the request completes.
        val currentState = viewModel.mutableUiState.value
        // Every item is copied with isRead = true, including ones that were already read.
        val optimisticItems = currentState.items.map { it.copy(isRead = true) }
        viewModel.mutableUiState.value = currentState.copy(items = optimisticItems)

        // Every Throwable but cancellation is caught here, so a failed request never reaches the caller; each item's
        // previous read state is restored after a failure.
        try {
            viewModel.api.markAllRead()
        } catch (e: HttpException) {
            restoreReadStates(currentState)
            mapHttpError(e)
        } catch (e: IOException) {
            restoreReadStates(currentState)
            e.message
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            restoreReadStates(currentState)
            e.message
        }
    }

    private fun restoreReadStates(before: NotificationsUi) {
        val wasRead = before.items.associate { it.id to it.isRead }
        val state = viewModel.mutableUiState.value
        viewModel.mutableUiState.value = state.copy(items = state.items.map { dto ->
            dto.copy(isRead = wasRead[dto.id] ?: dto.isRead)
        })
    }
}
