@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.wallet.ui

import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.node.ComposeUiNode

/** Releases a recompose scope that leaves the slot table, as the slot walk (LambdaDispatcher2 kind 20) calls it. */
internal fun ScopeUpdateScope.d() = (this as RecomposeScopeImpl).release()

/** Runs an updater's init block on the node it is applied to, as its apply step (LambdaDispatcher2 kind 23) calls it. */
internal operator fun T0.g_2.invoke(node: Any?) = invoke(node as ComposeUiNode)
