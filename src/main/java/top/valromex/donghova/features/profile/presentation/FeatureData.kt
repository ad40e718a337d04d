package top.valromex.donghova.features.profile.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Holds display values only. Equality compares all four fields.
 */
data class FeatureData(val icon: ImageVector, val title: String, val desc: String, val color: Color) {
    /** The colour packed, as the lowered Java rows take it. */
    val packedColor: Long get() = color.value.toLong()
}
