package A0

import android.graphics.RectF
import androidx.compose.ui.graphics.Path

/** A path as the lowered draw blocks build it: a the platform path, b the oval's bounds it reuses. */
class m_2 {
    @JvmField
    val a = android.graphics.Path()

    @JvmField
    var b: RectF? = null

    /** This path becomes path1 combined with path2 (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference). */
    fun s(path1: m_2, path2: m_2, operation: Int): Boolean = a.op(path1.a, path2.a, android.graphics.Path.Op.values()[operation])

    companion object {
        /** A new, empty path. */
        @JvmStatic
        fun a(): m_2 = m_2()

        /** The platform's direction for a path direction. */
        @JvmStatic
        fun b(direction: Path.Direction): android.graphics.Path.Direction =
            if (direction == Path.Direction.Clockwise) android.graphics.Path.Direction.CW else android.graphics.Path.Direction.CCW
    }
}
