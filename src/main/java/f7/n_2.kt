package f7

import androidx.compose.foundation.layout.w_2
import androidx.compose.runtime.Composer

/** The box-with-constraints content that LambdaDispatcher2 kind 15 composes, in its smallest form: it draws nothing. */
object n_2 {
    @JvmField
    val a: (w_2, Composer, Int) -> Unit = { _, _, _ -> }
}
