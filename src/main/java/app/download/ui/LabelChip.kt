/*
 * Draws a small label: an icon and its text, both in one tint, side by side in a row and centred
 * vertically.
 */
@file:JvmName("CommentItem")
@file:JvmMultifileClass

package app.download.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The label TimedBlogWrapper (kind 0) restarts: [icon] and [label] tinted with the packed [color]. */
@Composable
fun labelChip(label: String, color: Long, icon: ImageVector) {
    // The Long holds the colour's packed bits, which Color(ULong) reads back as they are; it does
    // not convert a number to a colour.
    val tint = Color(color.toULong())
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon has no content description, so only the text beside it is read out.
        Icon(icon, null, Modifier.size(14.dp), tint = tint)
        Spacer(Modifier.width(4.dp))
        Text(label, color = tint, fontSize = 12.sp)
    }
}
