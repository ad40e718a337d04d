@file:JvmName("CommentItem")
@file:JvmMultifileClass

package app.download.ui

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

/** The switch ActionWrapper restarts: [checked] shows its state, a tap runs [onToggle] while [enabled]. */
@Composable
fun VersionSwitch(checked: Boolean, enabled: Boolean, onToggle: () -> Unit) =
    Switch(checked = checked, onCheckedChange = { onToggle() }, enabled = enabled)
