/*
 * Builds a rounded cell background from stacked layers: an outer layer driven by glowAlpha and
 * shadowColor, then a shape layer, a two-stop fill, and a 1.2 dp gradient border on top. The
 * selected, highlighted and pressed flags pick each layer's colors and the glowAlpha value. The
 * accent color depends on selection. invoke does all its work inside one composer replace group.
 */
package app.navbar

import A0.G_2
import A0.N_2
import A0.x_2
import theme.ThemeColors
import androidx.compose.runtime.Composer
import t.z_2
import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier as s_2
class GlowBackgroundModifier(
	val radius: Float,
	val selected: Boolean,
	val highlighted: Boolean,
	val pressed: Boolean,
): (s_2, Composer, Int) -> s_2 {
	override fun invoke(modifier: s_2, composer: Composer, changed: Int): s_2 {
		// The group opened here is closed by endReplaceGroup just before the return, so the
		// composer's groups stay balanced.
		composer.startReplaceGroup(440676215)
		val shape = I.e_2.a(radius)
		val accent = ThemeColors.accentColor(selected).value.toLong()
		// Gradients run from the origin to an end offset at infinity on both axes
		val glowColor =
			when {
				// Cases are tried in order, so a cell that is both highlighted and selected never
				// falls through to the plain highlighted or selected fill.
				highlighted && selected -> N_2(
					listOf(
						x_2(x_2.c(0.26f, accent)),
						x_2(x_2.c(0.08f, accent)),
					),
					null,
					0L,
					9187343241974906880L
				)
				highlighted -> N_2(
					listOf(
						x_2(x_2.c(0.92f, x_2.c)),
						x_2(x_2.c(0.14f, accent)),
					),
					null,
					0L,
					9187343241974906880L
				)
				selected -> N_2(
					listOf(
						x_2(x_2.c(0.10f, x_2.c)),
						x_2(x_2.c(0.035f, x_2.c))
					),
					null,
					0L,
					9187343241974906880L
				)
				else -> N_2(
					listOf(
						x_2(x_2.c(0.98f, x_2.c)),
						x_2(x_2.c(0.86f, G_2.d(0xFFFFFDF5L)))
					),
					null,
					0L,
					9187343241974906880L
				)
			}
		val borderColor = x_2.c(
			if (selected) 0.35f else 0.95f,
			x_2.c
		)
		val rimColor =
			when {
				// Example: highlighted and selected gives the accent at 0.55 alpha, while
				// highlighted alone gives 0.45. Selected without highlight gets the 0.10 case.
				highlighted -> x_2.c(if (selected) 0.55f else 0.45f, accent)
				selected -> x_2.c(0.10f, x_2.c)
				else -> G_2.d(0xFFEFE6CEL)
			}
		val innerRim = N_2(
			listOf(
				x_2(borderColor),
				x_2(rimColor),
				x_2(rimColor)
			),
			null,
			0L,
			9187343241974906880L
		)
		val shadowColor =
			when {
				// Only unselected highlighted cells get an accent shadow. A selected cell ignores
				// highlight here.
				highlighted && !selected -> x_2.c(0.30f, accent)
				selected -> x_2.c(0.30f, x_2.b)
				else -> x_2.c(0.14f, G_2.d(0xFFB8912EL))
			}
		// Pressed is checked first, so a pressed selected cell gets 18, not 10.
		val glowAlpha = if (pressed) 18f else if (selected) 10f else 12f
		// Calls nest inside-out: first the glowAlpha/shadowColor call on modifier, then the shape
		// call, then the glowColor fill, and the border last.
		val result = z_2.d(x0.k_2.c(x0.k_2.k(modifier, glowAlpha, shape, shadowColor, shadowColor, 4), shape), glowColor, shape, 4)
			.border(1.2f.dp, innerRim.brush, shape)
		composer.endReplaceGroup()
		return result
	}
}
