package A0

import androidx.compose.ui.graphics.TransformOrigin

/** TransformOrigin from its packed form (as G_2.h packs it): the x fraction's float bits high, y's low. */
fun k0_2(packed: Long): TransformOrigin =
    TransformOrigin(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
