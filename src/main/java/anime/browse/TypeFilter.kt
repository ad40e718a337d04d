/*
 * Holds one type chip: its filter key, display label and color.
 */
package anime.browse

import androidx.compose.ui.graphics.Color

data class TypeFilter(val key: String, val label: String, val color: Color)
