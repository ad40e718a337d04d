/*
 * Draws a row of six boxes that show the characters of code one per box, using direct Composer
 * calls. The body is skipped only when changed's low two bits equal 2 and the composer is
 * skipping. The row node is opened first. Inside a replace group, each of six passes opens a box
 * node, styles it by whether its index holds a character or equals code's length, writes the
 * character and closes the box. The group and then the row node are closed afterwards, so every
 * start has a matching end.
 */
package app.login

import A.a_2
import Y.K2_2
import androidx.compose.foundation.layout.f0_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.foundation.layout.y0_2
import app.persian.PersianNumbers
import theme.ThemeColors
import d0.m_2
import androidx.compose.runtime.Composer

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class OtpBoxesContent(
    val code: String,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val composer = composer
        if ((changed and 3) != 2 || !composer.skipping) {
            val arrangement = androidx.compose.foundation.layout.i.g(6f)
            val rowModifier = y0_2.d(androidx.compose.ui.Modifier.Companion, 1.0f)
            val alignment = t0.c_2.j
            val rowPolicy = s0_2.a(arrangement, alignment, composer, 6)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = T0.k_2.b
            val materialized = k6.c_2.v(composer, rowModifier)
            if (composer.applier == null) m_2.n()
            composer.startReusableNode()
            // On first composition a node is created from the factory; on recomposition the
            // existing node is reused.
            if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
            m_2.t(T0.k_2.e, composer, rowPolicy)
            m_2.t(T0.k_2.d, composer, localMap)
            m_2.m(composer, keyHash, T0.k_2.f)
            m_2.q(composer, T0.k_2.g)
            m_2.t(T0.k_2.c, composer, materialized)
            composer.startReplaceGroup(480555547)
            val otpCode = code
            // one box per digit; the box right after the last entered digit is highlighted
            for (i in 0 until 6) {
                // Indices past code's end give null and an empty charStr; characters beyond the
                // sixth are never shown.
                val charAt = if (i in otpCode.indices) otpCode[i] else null
                val charStr = charAt?.toString() ?: ""
                val hasChar = charStr.isNotEmpty()
                // With code "12", boxes 0 and 1 are filled, box 2 is the cursor and boxes 3 to 5
                // are empty; a six-character code has no cursor box, since length 6 is outside 0
                // until 6.
                val isCursor = i == otpCode.length
                val shape = A0.G_2.b
                val boxBackground = if (hasChar) {
                    A0.x_2.c(0.12f, ThemeColors.Primary.value.toLong())
                } else {
                    A0.x_2.c(0.05f, A0.x_2.c)
                }
                // A filled box takes precedence over the cursor, so the cursor styling, full
                // primary border and width 2.0, applies only to the empty box at code's length.
                val borderColor = if (hasChar) {
                    A0.x_2.c(0.6f, ThemeColors.Primary.value.toLong())
                } else if (isCursor) {
                    ThemeColors.Primary.value.toLong()
                } else {
                    A0.x_2.c(0.1f, A0.x_2.c)
                }
                val borderWidth = if (hasChar) 1.4f else if (isCursor) 2.0f else 1.0f
                // Radius 12 for filled boxes and 10 otherwise, passed both to the inner modifier
                // and to the border.
                val cornerRadius = if (hasChar) 12 else 10
                if (!(1.0f > 0.0)) a_2.a("invalid weight; must be greater than zero")
                val boxModifier = t.z_2.g(
                    t.z_2.e(
                        x0.k_2.c(
                            y0_2.f(f0_2(1.0f, true), 50f),
                            I.e_2.a(cornerRadius.toFloat())
                        ), boxBackground, shape
                    ), borderWidth, borderColor, I.e_2.a(cornerRadius.toFloat())
                )
                val boxPolicy = p_2.d(t0.c_2.e, false)
                val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxNodeFactory = T0.k_2.b
                val boxMaterialized = k6.c_2.v(composer, boxModifier)
                if (composer.applier == null) m_2.n()
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(boxNodeFactory) else composer.useNode()
                m_2.t(T0.k_2.e, composer, boxPolicy)
                m_2.t(T0.k_2.d, composer, boxLocalMap)
                m_2.m(composer, boxKeyHash, T0.k_2.f)
                m_2.q(composer, T0.k_2.g)
                m_2.t(T0.k_2.c, composer, boxMaterialized)

                // Empty boxes pass an empty string, so they still get a text node, with nothing in
                // it.
                K2_2.b(
                    PersianNumbers.toPersianDigits(charStr), null, A0.x_2.c, k6.e_2.t(20), null, androidx.compose.ui.text.font.FontWeight.Normal, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058
                )
                // Closes this box before the next pass opens another, so the boxes sit side by
                // side as children of the row.
                composer.endNode()
            }
            val rowComposer = composer
            // Closes the replace group and then the row node, the reverse of the order they were
            // opened in.
            rowComposer.endReplaceGroup()
            rowComposer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
