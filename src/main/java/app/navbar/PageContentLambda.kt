/*
 * Runs one of four behaviors chosen by kind. Kind 0 draws a bar outline with a round notch, 1 sets
 * item semantics, and 2 or any other kind adds lazy-list rows from a list payload. contentScope
 * and payload are cast to what each kind expects, so a mismatched pair throws ClassCastException.
 * enabled changes drawing colors, adds a semantics property when false, and is passed to the row
 * builders.
 */
package app.navbar

import A0.G_2
import androidx.compose.ui.graphics.Path
import A0.V_2
import A0.l0_2
import A0.m_2
import A0.x_2
import android.graphics.RectF
import A0.B
import C0.T0
import C0.c
import C0.d1
import C0.f
import a1.f
import app.update.ui.MiscUtils
import p1.R0
import app.coins.ui.CoinListItems
import app.coins.ui.ReferralListItems
import top.valromex.donghova.features.profile.presentation.IndexReader
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.unit.Density

class PageContentLambda(
	val kind: Int,
	val payload: Any?,
	val enabled: Boolean,
): (Any?) -> Unit {
	/**
	 * Fixes kind 1, the semantics case, for an item payload.
	 */
	constructor(enabled: Boolean, payload: Y.q2_2) : this(1, payload, enabled)

	override fun invoke(contentScope: Any?) {
		when (kind) {
			0 -> {
				val draw = contentScope as C0.g_2
				val density = payload as Density
				val cornerRadius = density.R0(MiscUtils.cornerRadius)
				val cutoutRadius = density.R0(MiscUtils.cutoutRadius)
				// Unpacks draw.c(): the high 32 bits are width's float bits and the low 32 bits
				// are height's.
				val width =
					Float.fromBits((draw.c() shr 32).toInt())
				val height =
					Float.fromBits((draw.c() and 4294967295L).toInt())

				val notchPath = m_2.a()

				// Repacks width high and height low, mirroring the unpacking above, with a zero
				// origin.
				val bounds = k6.f_2.c(0L, (height.toRawBits().toLong() and 4294967295L) or (width.toRawBits().toLong() shl 32))
				// Both halves hold cornerRadius, so every corner has equal x and y radii.
				val corner = (cornerRadius.toRawBits().toLong() shl 32) or (cornerRadius.toRawBits().toLong() and 4294967295L)

				V_2.c(notchPath, z0.d_2(bounds.a, bounds.b, bounds.c, bounds.d, corner, corner, corner, corner))

				val cutoutPath = m_2.a()
				// The circle is centered on the top edge. Example: width 360 and radius 30 give x
				// from 150 to 210 and y from -30 to 30.
				val centerX = width / 2f
				val centerY = 0f
				val cutoutLeft = centerX - cutoutRadius
				val cutoutTop = centerY - cutoutRadius
				val cutoutRight = centerX + cutoutRadius
				val cutoutBottom = centerY + cutoutRadius

				// The RectF is created once and reused through set.
				if (cutoutPath.b == null) {
					cutoutPath.b = RectF()
				}
				cutoutPath.b!!.set(cutoutLeft, cutoutTop, cutoutRight, cutoutBottom)
				cutoutPath.a.addOval(cutoutPath.b!!, m_2.b(Path.Direction.CounterClockwise))

				// Outline with the round cutout removed
				val notchShape = m_2.a()
				notchShape.s(notchPath, cutoutPath, 0)

				val shadowOffset = density.R0(4.toFloat())
				val transform = draw.T0().f as l0_2
				// Shifts down by 4 dp for the first fill only; the reverse translate below
				// restores the origin before the main fill.
				transform.B(0.0f, shadowOffset)

				C0.g_2.d1(draw, notchShape, x_2.c(if (enabled) 0.20f else 0.10f, x_2.b), null, 60)
				transform.B(-0.0f, -shadowOffset)
				C0.g_2.d1(draw, notchShape, if (enabled) G_2.d(0xFF121214L) else x_2.c, null, 60)
				val strokeColor = if (enabled) x_2.c(0.12f, x_2.c) else x_2.c(0.06f, x_2.b)
				val strokeWidth = density.R0(0.5.toFloat())
				// The last pass reuses the shape with a 0.5 dp width, outlining it.
				C0.g_2.d1(draw, notchShape, strokeColor, C0.m_2(0, 0, strokeWidth, 0.0f, 30), 52)
			}
			1 -> {
				val sem = contentScope as SemanticsPropertyReceiver
				if (!enabled) {
					sem.f(a1.w_2.i, Unit)
				}
				val item = payload as Y.q2_2
				// Scales by 100 and divides the result of Q5.a_2.E by 100f.
				val value = Q5.a_2.E(item.c.c() * 100) / 100f
				val stateText = value.toString()
				sem.f(a1.w_2.b, stateText)

				val onClick = Y.f2_2(item, 1)
				sem.f(a1.l_2.i, AccessibilityAction(null, onClick))
			}
			2 -> {
				val lazyListScope = contentScope as B.G_2
				val items = payload as ArrayList<*>
				// Kind 2 builds ReferralListItems rows with IndexReader tag 7; the else branch
				// uses CoinListItems and tag 6.
				lazyListScope.c(items.size, null, IndexReader(items, 7), m0.f_2(2039820996, ReferralListItems(2, items, enabled), true))
			}
			else -> {
				val lazyListScope = contentScope as B.G_2
				val items = payload as List<*>
				lazyListScope.c(items.size, null, IndexReader(items, 6), m0.f_2(2039820996, CoinListItems(4, items, enabled), true))
			}
		}
	}
}
