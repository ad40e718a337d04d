/*
 * Draws a bottom navigation bar with a round button at its centre, built from three composables.
 * BottomBar stacks, from back to front in one Box, a theme-dependent fade, the bar canvas, a row
 * of NavItem entries split around a fixed gap, and GoldFab placed so that its centre lands on the
 * bar's top edge. Selection is not stored here: the caller passes selectedIndex and receives the
 * tapped index through onSelected, so the highlight changes only when the caller recomposes with a
 * new index. NavItem and GoldFab each run a short tap scale animation in their own remembered
 * coroutine scope.
 */
package app.navbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppFontFamily
import app.theme.FabInnerColor
import app.theme.LocalThemeFlag
import app.theme.navActiveColor
import app.theme.navBarColor
import kotlinx.coroutines.launch

/**
 * Sizes are plain floats in dp units, turned into Dp with .dp where they are used.
 */
private val barHeight = 58f
private val fabSize = 66f
/**
 * Half the FAB plus a margin, 33 + 6 = 39; the centre gap in the row is twice this plus 12, which
 * is 90 dp.
 */
private val fabOffset = (fabSize / 2) + 6
private val iconSize = 26f
private val itemPadding = 16f

private val contentBottomMargin = 90f

@Composable
fun BottomBar(
    items: List<BottomBarItem>,
    selectedIndex: Int,
    onSelected: (Int) -> Unit,
    onFabClick: () -> Unit,
    modifier: Modifier = Modifier,
    extraOffset: Float = 0f
) {
    val isDark = LocalThemeFlag.current
    val density = LocalDensity.current
    val haptic = LocalHapticFeedback.current

    // Total height of the composable: the half of the FAB that rises above the bar, the bar, the
    // caller's offset and a margin. With extraOffset 0 this is 33 + 58 + 0 + 90 = 181 dp.
    val bottomInset = (fabSize / 2) + barHeight + extraOffset + contentBottomMargin

    // The gap goes before this index, so with 4 items there are 2 on each side and with 5 items
    // there are 2 on the left and 3 on the right. With no items the loop never runs and no gap is
    // drawn.
    val midpoint = items.size / 2
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(bottomInset.dp)
    ) {
        // neeche ka gradient fade, light theme me chhota
        val baseColor = navBarColor(isDark)
        // The light theme uses a shorter fade, for example 181 × 0.62 ≈ 112 dp when extraOffset is
        // 0.
        val heightFactor = if (isDark) 1f else 0.62f
        // Both stop lists go from transparent at the top to the full bar colour at the bottom. The
        // dark one adds an extra early stop, so it starts tinting sooner.
        val fadeStops = if (isDark) {
            arrayOf(
                0f to Color.Transparent,
                0.18f to baseColor.copy(alpha = 0.4f),
                0.55f to baseColor.copy(alpha = 0.85f),
                1f to baseColor
            )
        } else {
            arrayOf(
                0f to Color.Transparent,
                0.45f to baseColor.copy(alpha = 0.85f),
                1f to baseColor
            )
        }
        // Bottom-aligned, so a shortened fade still ends at the bottom of the screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height((bottomInset * heightFactor).dp)
                .align(Alignment.BottomCenter)
                .background(Brush.verticalGradient(*fadeStops))
        )

        // Ye andar ka bar jo dikh raha hai
        Canvas(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(start = itemPadding.dp, end = itemPadding.dp, bottom = extraOffset.dp)
                .height(barHeight.dp)
        ) {
            // The bar less a round cutout under the centre button, with its shadow and outline.
            PageContentLambda(0, density, isDark)(this)
        }

        //NAVIGATION ITEMS
        // Yaha bar ke icons aur labels hain
        // Center me invisible spacer diya hai taaki gold button jagah le sake

        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(start = itemPadding.dp, end = itemPadding.dp, bottom = extraOffset.dp)
                .height(barHeight.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Canvas and this Row share the same padding and height, so the icons sit inside
            // the drawn bar. Every item gets an equal share of whatever width the gap and the side
            // padding leave. If selectedIndex matches no index, no item is highlighted.
            items.forEachIndexed { index, item ->
                // Beech me invisible space ek hi baar de dunga
                if (index == midpoint) {
                    // Fixed 90 dp gap that keeps items out from under the FAB.
                    Spacer(modifier = Modifier.width((fabOffset * 2 + 12).dp))
                }

                // The haptic tick runs before onSelected, so feedback comes even if the caller
                // ignores the selection.
                NavItem(
                    item = item,
                    selected = index == selectedIndex,
                    modifier = Modifier.weight(1f).fillMaxSize(),
                    onClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        onSelected(index)
                    }
                )
            }
        }

        // FLOATING GOLD BUTTON, aadha bar ke upar nikla hua
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = (extraOffset + barHeight - fabSize / 2).dp)
                .size(fabSize.dp),
            contentAlignment = Alignment.Center
        ) {
            // The bottom padding is extraOffset + 58 − 33 = 25 dp above extraOffset, so the 66 dp
            // button spans 25 to 91 dp and its centre sits on the bar's top edge at 58 dp. It is
            // declared last, so it draws over the bar and the row.
            GoldFab(onClick = {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onFabClick()
            })
        }
    }
}


/**
 * Round button with a ring that rotates without end, a shadow, an inner image circle and a short
 * bounce on tap. The caller's onClick runs first, then the bounce is launched.
 */
@Composable
fun GoldFab(
    onClick: () -> Unit
) {

    // Smooth gold rotating animation
    val infinite = rememberInfiniteTransition(label = "gold-ring-rotate")
    // Goes linearly from 0 to 360 degrees every 6 seconds and restarts. Since 360 and 0 give the
    // same rotation, the restart shows no jump.
    val angle by infinite.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(6000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "angle"
    )

    // tap pe thoda bounce (scale) dene ke liye
    val scale = remember { Animatable(1f) }
    // Bounce coroutines run in this scope, so they are cancelled when the button leaves the
    // composition.
    val scope = rememberCoroutineScope()

    // Golden gradient ring
    val ringColors = arrayOf(
        0f to Color(0xFFFFD060),
        0.25f to Color(0xFFFFE08A),
        0.55f to Color(0xFFFFB020),
        0.80f to Color(0xFFFFD060).copy(alpha = 0.2f),
        1f to Color(0xFFFFD060)
    )

    // The shadow modifier comes before the scale, so the shadow keeps the 66 dp size while the
    // content bounces.
    Box(
        modifier = Modifier
            .size(fabSize.dp)
            .shadow(
                elevation = 22.dp,
                shape = CircleShape,
                ambientColor = Color(0xFFFFB020).copy(alpha = 0.5f),
                spotColor = Color(0xFFFFB020).copy(alpha = 0.5f)
            )
            .scale(scale.value)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // The callback runs at once and does not wait for the bounce.
                onClick()
                // Scales up to 1.12 over 90 ms, then back to 1 over 110 ms. A new tap's animateTo
                // cancels a running one on the same Animatable, so quick taps restart from the
                // current scale instead of stacking.
                scope.launch {
                    // thoda se bounce aur wapas
                    scale.animateTo(
                        targetValue = 1.12f,
                        animationSpec = tween(
                            durationMillis = 90,
                            easing = LinearEasing
                        )
                    )
                    // Runs only after the grow step finishes, because both calls suspend in
                    // sequence inside one coroutine.
                    scale.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(
                            durationMillis = 110,
                            easing = LinearEasing
                        )
                    )
                }
            },
        contentAlignment = Alignment.Center
    ) {

        // GOLD ROTATING RING
        Box(
            modifier = Modifier
                .fillMaxSize()
                .rotate(angle)
                .clip(CircleShape)
                .background(
                    brush = Brush.sweepGradient(*ringColors)
                )
        )

        // andar ka gol button, ring se thoda chhota
        Box(
            modifier = Modifier
                .size((fabSize - 6).dp)
                .clip(CircleShape)
                .background(FabInnerColor),
            contentAlignment = Alignment.Center
        ) {
            // Fills the inner 60 dp circle and is clipped to it, so only a 3 dp band of the
            // rotating ring shows around it. Its null description gives it no accessibility label.
            Image(
                painter = painterResource(id = 2131689474),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().clip(CircleShape)
            )
        }
    }
}



/**
 * One bar entry: the icon and label share a tint and swap icon and font weight by selection, and
 * the whole column is scaled by two multiplied factors.
 */
@Composable
fun NavItem(
    item: BottomBarItem,
    selected: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    val isDark = LocalThemeFlag.current
    val activeColor = navActiveColor(isDark)
    // Unselected entries use a fixed grey in light theme and a translucent white in dark theme.
    val inactiveColor = if (isDark) Color.White.copy(alpha = 0.55f) else Color(0xFF8E8E93)

    val tint = if (selected) activeColor else inactiveColor
    // Selected entries animate to full size and others to 0.95 over 180 ms. Selection comes only
    // from the caller, so this changes after onSelected leads to a new selectedIndex.
    val scale = animateFloatAsState(
        if (selected) 1f else 0.95f,
        tween(180),
        label = "navScale"
    )
    // A tap dips the item to 0.88 and back (PulseAnimationLambda).
    val pulse = remember { Animatable(1f) }
    // Holds the tap pulse coroutines for this entry.
    val scope = rememberCoroutineScope()

    // The two scale modifiers multiply, so during a pulse an unselected item shrinks below 0.95.
    Column(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { scope.launch(block = PulseAnimationLambda(pulse)); onClick() }
            )
            .scale(pulse.value)
            .scale(scale.value),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The label doubles as the icon's content description.
        Icon(
            imageVector = if (selected) item.activeIcon else item.icon,
            contentDescription = item.label,
            modifier = Modifier.size(22.dp),
            tint = tint
        )

        // Small fixed gap between the icon and the label.
        Spacer(modifier = Modifier.height(3.dp))

        // Kept to one line, so long labels cannot push the column taller than the bar.
        Text(
            text = item.label,
            color = tint,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            fontSize = 11.sp,
            fontFamily = AppFontFamily,
            maxLines = 1
        )
    }
}
