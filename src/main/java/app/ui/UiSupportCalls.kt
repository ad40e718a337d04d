@file:OptIn(InternalComposeApi::class)

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.graphics.Color
import app.graphics.Color2
import kotlin.coroutines.CoroutineContext

// Composer members in the form UiSupport calls them.

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

/** Ends a node (true) or a replace group (false). */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

fun Composer.skipping(): Boolean = skipping

fun Composer.applyCoroutineContext(): CoroutineContext = applyCoroutineContext

fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** The restart block of a scope: setting it is updateScope. */
var ScopeUpdateScope.updater: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("a restart block is only set")
    set(value) = updateScope(value)

/** Boxes a Color as the lowered code boxes one. */
fun Color2(color: Color): Color2 = Color2(color.value.toLong())

/** A boxed colour's packed value. */
val Color2.value: Long get() = packedValue
