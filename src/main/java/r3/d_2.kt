package r3

import A0.x_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/** The transform of a bar colour under light content: 30% black over it. */
object d_2 {
    @JvmField
    val b: (x_2) -> x_2 = { x_2(Color.Black.copy(alpha = 0.3f).compositeOver(it.color()).value.toLong()) }
}
