@file:JvmName("SemanticsReceiverCalls")

package a1

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** SemanticsPropertyReceiver under the name the lowered semantics blocks cast their scope to. */
typealias A_2 = SemanticsPropertyReceiver

/** set(key, value). */
fun <T> SemanticsPropertyReceiver.f(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
