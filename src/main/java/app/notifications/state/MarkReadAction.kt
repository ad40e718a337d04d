package app.notifications.state

import app.auth.mapHttpError
import java.io.IOException
import retrofit2.HttpException

internal class MarkReadAction(
    private val viewModel: NotificationsViewModel,
    private val notificationId: String,
) {
    suspend operator fun invoke() {
        // The item is shown as read before the request completes.
        val currentState = viewModel.mutableUiState.value
        // Only the item whose id matches changes; an unknown id leaves every item as it was.
        val optimisticItems = currentState.items.map { dto ->
            if (dto.id == notificationId) dto.copy(isRead = true) else dto
        }
        viewModel.mutableUiState.value = currentState.copy(items = optimisticItems)

        // Every Throwable is caught, so the item stays shown as read after a failure.
        try {
            viewModel.api.markRead(notificationId)
        } catch (e: HttpException) {
            mapHttpError(e)
        } catch (e: IOException) {
            e.message
        } catch (e: Throwable) {
            e.message
        }
    }
}
