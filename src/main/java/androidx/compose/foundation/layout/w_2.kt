package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Density

/** A box-with-constraints scope as its measure lambda (LambdaDispatcher2 kind 14) builds it: the density and packed constraints. */
class w_2(@JvmField val a: Density, @JvmField val b: Long)
