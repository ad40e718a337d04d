@file:JvmName("RememberedComposableLambdaKt")

package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import m0.f_2
import Y.value

/** rememberComposableLambda with the composer passed, as lowered Kotlin calls it. */
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): f_2 =
    f_2(composer.value { rememberComposableLambda(key, tracked, block) })
