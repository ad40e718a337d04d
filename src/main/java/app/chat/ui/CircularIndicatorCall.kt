package app.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import m0.f_2

/** CircularIndicator.drawIndicator under the class's name, as lowered Kotlin calls it. */
fun CircularIndicator(index: Int, modifier: Modifier.Companion?, width: Int, height: Int, content: f_2, composer: Composer, changed: Int) =
    CircularIndicator.drawIndicator(index, modifier, width, height, content, composer, changed)
