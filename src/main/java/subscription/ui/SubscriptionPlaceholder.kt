package subscription.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import app.chat.ui.SkeletonLoader

/** The subscription card's loading placeholder (the skeleton card SubscriptionListItem shows), in the form SubscriptionPlaceholderItem calls it. */
internal fun SubscriptionPlaceholder(changed: Int, composer: Composer) =
    SkeletonLoader.SkeletonBox(1000f, 170f, null, RoundedCornerShape(20), composer, changed, 4)
