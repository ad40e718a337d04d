package app.subscription.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import m0.f_2
import subscription.ui.showFeatureHighlights

/** The plans list's fixed items: its footer, the feature row. */
object SubscriptionLambdas {
    @JvmField
    val footerItem = f_2(-1511465113, { _: LazyItemScope, composer: Composer, _: Int -> showFeatureHighlights(0, composer) }, false)
}
