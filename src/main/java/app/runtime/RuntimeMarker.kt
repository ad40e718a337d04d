/*
 * Shares one referential-equality snapshot policy, under which only the identical instance counts
 * as unchanged.
 */
package app.runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.referentialEqualityPolicy

object RuntimeMarker {
    @JvmField
    val equalityPolicy: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
}
