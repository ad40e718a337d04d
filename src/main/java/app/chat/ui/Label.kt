package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.graphics.Color2

/** A number label (IconRestartBlock kind 0): [value] in [color] and [fontWeight] on [background]. */
@Composable
fun Label(color: Long, modifier: Modifier, value: Int, fontWeight: FontWeight, background: Color2) {
    Text(value.toString(), modifier.background(Color(background.packedValue.toULong())), Color(color.toULong()), fontWeight = fontWeight)
}
