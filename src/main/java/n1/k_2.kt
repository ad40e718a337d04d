package n1

import androidx.compose.ui.text.style.TextAlign

/** A TextAlign as the lowered Java code builds it: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end. */
open class k_2(@JvmField val a: Int) {
    fun toTextAlign(): TextAlign = when (a) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
