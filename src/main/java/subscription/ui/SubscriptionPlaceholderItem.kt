/*
 * Shared singleton content for a lazy-list item. When not skipped, it emits an element made from
 * size 12 and then SubscriptionPlaceholder, passing 0 first. Every use shares this single
 * instance.
 */
package subscription.ui

import androidx.compose.foundation.layout.y0_2

internal object SubscriptionPlaceholderItem : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {
  override fun invoke(
    itemScope: androidx.compose.foundation.lazy.LazyItemScope,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
  ) {
    if ((changed and 0x11) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      androidx.compose.foundation.layout.k_2.d(composer, y0_2.f(androidx.compose.ui.Modifier.Companion, 12))
      SubscriptionPlaceholder(0, composer)
    }
  }
}
