/*
 * Fetches the subscription and its history in parallel and publishes one combined state. The
 * loading flag is raised only when nothing is shown yet. A failed fetch counts as missing data,
 * and the privileged flag comes from the current session.
 */
package subscription.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.network.Success
import app.session.SessionState
import top.valromex.donghova.features.subscription.data.SubscriptionHistoryDto
import top.valromex.donghova.features.subscription.data.SubscriptionWrap

internal suspend fun SubscriptionViewModel.loadSubscription(scope: CoroutineScope) {
  val stateFlow = this.state
  // Show the loading state only while nothing has been loaded yet.
  if (stateFlow.value.subscription == null && stateFlow.value.history.isEmpty()) {
    val current = stateFlow.value
    stateFlow.value = SubscriptionUiState(true, current.subscription, current.history, current.isPrivileged)
  }

  // Both requests start before either is awaited, so they run concurrently in scope.
  val meDeferred = scope.async {
    fetchMe(this@loadSubscription)
  }
  val historyDeferred = scope.async {
    fetchHistory(this@loadSubscription)
  }
  val meResult = meDeferred.await()
  // A failed fetch yields null here, and an empty list for history below, replacing any data shown
  // before.
  val wrap = (meResult as? Success<*>)?.value as SubscriptionWrap?
  val historyResult = historyDeferred.await()
  val historyDto = (historyResult as? Success<*>)?.value as SubscriptionHistoryDto?
  val history = historyDto?.data ?: emptyList()

  // With no session, the user counts as not privileged.
  val session = this.authRepository.currentUser.value as SessionState?
  stateFlow.value = SubscriptionUiState(false, wrap?.data, history, session != null && session.isPrivileged())
}
