/*
 * Builds the header content of a lazy-list item. First comes an element made from modifier and 28,
 * then a row node holding a rounded bar filled with two theme colors, an element made from 8, and
 * a title whose color depends on subscribed. An element made from 14 closes the item. The node is
 * opened, filled with its policy, locals, key hash and modifier, given children and then closed,
 * in that order.
 */
package subscription.ui

import Y.K2_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.foundation.layout.y0_2
import theme.ThemeColors

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class SubscriptionHistoryItem2(private val subscribed: Boolean) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {
  override fun invoke(itemScope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
    // The body is skipped only when changed masked with 0x11 equals 16 (bit 0x10 set, bit 0x01
    // clear) and the composer allows skipping.
    if ((changed and 0x11) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val modifier = androidx.compose.ui.Modifier.Companion
      androidx.compose.foundation.layout.k_2.d(composer, y0_2.f(modifier, 28f))
      val verticalAlignment: androidx.compose.ui.Alignment.Vertical = t0.c_2.k
      val rowPolicy = s0_2.a(androidx.compose.foundation.layout.i.a, verticalAlignment, composer, 48)
      // Captured before the node exists so the setters below can write them into it.
      val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
      val locals = composer.currentCompositionLocalMap
      val rowModifier = k6.c_2.v(composer, modifier)
      val constructor = T0.k_2.b
      // With no applier the call fails before any node is started.
      if (composer.applier == null) {
        d0.m_2.n()
        throw NullPointerException()
      }
      composer.startReusableNode()
      // A new node is created only while inserting; on recomposition the existing node is reused.
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      d0.m_2.t(T0.k_2.e, composer, rowPolicy)
      d0.m_2.t(T0.k_2.d, composer, locals)
      d0.m_2.m(composer, compositeKeyHash, T0.k_2.f)
      d0.m_2.q(composer, T0.k_2.g)
      d0.m_2.t(T0.k_2.c, composer, rowModifier)

      // Small rounded bar filled with the two theme colors.
      val barModifier = x0.k_2.c(y0_2.f(y0_2.o(modifier, 4f), 20f), I.e_2.a(2f))
      // The start color comes before the end color in the array.
      val gradientColors = arrayOf(A0.x_2(ThemeColors.gradientStart.value.toLong()), A0.x_2(ThemeColors.gradientEnd.value.toLong()))
      androidx.compose.foundation.layout.p_2.a(
        t.z_2.d(barModifier, o4.g_2.y(k6.e_2.y(gradientColors)), null, 6), composer, 0
      )
      androidx.compose.foundation.layout.k_2.d(composer, y0_2.o(modifier, 8f))
      K2_2.b(
        "تاریخچه اشتراک", null, ThemeColors.titleColor(this.subscribed).value.toLong(), k6.e_2.t(15), null, androidx.compose.ui.text.font.FontWeight.SemiBold,
        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058
      )
      // Closes the row, so the element made from 14 is emitted outside it.
      composer.endNode()
      androidx.compose.foundation.layout.k_2.d(composer, y0_2.f(modifier, 14f))
    }
  }
}
