/*
 * Maps variant to one of three fixed list-item drawings. The companion keeps one shared instance
 * per variant, so callers reuse those objects instead of creating new ones.
 */
package affiliate.ui

import androidx.compose.foundation.lazy.LazyItemScope as d_2
import app.chat.ui.SkeletonLoader
import androidx.compose.runtime.Composer

// Content of the fixed list items: 0 = loading skeleton, 1 = no affiliate link, 2 = no referrals.
class ItemPlaceholders(@JvmField val variant: Int) : Function3<d_2, Composer, Int, Unit> {

    override fun invoke(scope: d_2, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Variant 0 draws a fixed 1000f by 170f box before the skeleton list, whatever the
                // data holds.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val width = 1000f
                    val height = 170f
                    SkeletonLoader.SkeletonBox(width, height, null, I.e_2.a(20f), composer, 54, 4)
                    SkeletonLoader.SkeletonList(null, 4, 0.0f, composer, 48, 5)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AffiliateScreens.LinkMissing(0, composer)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AffiliateScreens.EmptyReferrals(0, composer)
                }
            }
        }
    }

    /**
     * Instances hold no state besides variant, so one object per variant can be shared across
     * compositions.
     */
    companion object {
        @JvmField
        val skeleton = ItemPlaceholders(0)

        @JvmField
        val linkMissing = ItemPlaceholders(1)

        @JvmField
        val noReferrals = ItemPlaceholders(2)
    }
}
