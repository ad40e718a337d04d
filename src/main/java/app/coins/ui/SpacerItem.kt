/*
 * Holds reusable lazy-list item contents, each adding a fixed vertical gap of 12 dp or 20 dp.
 */
package app.coins.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerItem {
    val spacer12: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(12.dp)) }
    val spacer20: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(20.dp)) }
}
