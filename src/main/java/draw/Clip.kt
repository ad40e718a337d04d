@file:JvmName("ClipKt")

package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip as realClip
import androidx.compose.ui.graphics.Shape

/** Modifier.clip as ClipKt.clip(modifier, shape). */
fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.realClip(shape)
