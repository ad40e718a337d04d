package affiliate.ui

import m0.f_2

/** The earnings list's fixed items, built once: the loading skeleton, the missing link and the empty referrals. */
object EarningsSingletons {
    @JvmField
    val skeletonItem = f_2(-1102542893, ItemPlaceholders.skeleton, false)

    @JvmField
    val linkMissingItem = f_2(1467893187, ItemPlaceholders.linkMissing, false)

    @JvmField
    val noReferralsItem = f_2(-1540913962, ItemPlaceholders.noReferrals, false)
}
