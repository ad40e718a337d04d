@file:JvmName("Bridges")

package Y

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Runs [content] in the composition of [composer], for the lowered callers that hand their composer on. */
@Suppress("UNCHECKED_CAST")
internal fun Composer.run(content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(this, 0)

/** Computes a composable value in the composition of [composer]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.value(content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(this, 0)

/** True when bit [index] of a lowered call's default mask is clear, that is, the argument was given. */
internal fun Int.given(index: Int) = this and (1 shl index) == 0

internal fun Long.toColor() = Color(toULong())

/** A TextUnit's packed form: the unit in bits 32..39 (1 sp, 2 em, 0 unspecified), the value's float bits below. */
internal fun Long.toTextUnit(): TextUnit {
    val value = Float.fromBits(toInt())
    return when (this and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

internal fun packSp(value: Float): Long = 0x100000000L or (value.toRawBits().toLong() and 0xFFFFFFFFL)
