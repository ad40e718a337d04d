@file:JvmName("SubscriptionScreensKt")
@file:JvmMultifileClass

package subscription.ui

import androidx.compose.runtime.Composer
import app.vector.VectorIcon

/** The centred icon, title, message and button card (showEmptyState) under the name DispatchLambda kind 4 calls. */
fun PlanCard(changedFlags: Int, accent: Long, icon: VectorIcon, onAction: () -> Unit, composer: Composer, title: String, message: String) =
    showEmptyState(changedFlags, accent, icon, onAction, composer, title, message)
