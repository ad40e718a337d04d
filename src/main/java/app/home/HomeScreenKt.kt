/*
 * Hosts the app's four main tabs and the panel that the bottom bar's floating button opens.
 * HomeScreen keeps the selected tab index and draws one content screen for it under a floating
 * BottomBar. A button press sets a shared flag that fades in an overlay built by
 * AnimatedContentBody. DashboardContent draws a dimmed backdrop with a card of summaryItems, each
 * drawn by SummaryCard, which scale in one after another.
 */
package app.home

import app.background.AppBackground
import app.feed.HomeFeedScreen
import app.ui.icons.AppIcons
import app.navbar.BottomBarItem
import app.navbar.BottomBar
import anime.browse.BrowseScreen as SearchScreen
import app.theme.LocalThemeFlag
import theme.ThemeColors
import app.watching.WatchHistoryScreen as WatchScreen
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import kotlinx.coroutines.delay
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import top.valromex.donghova.features.profile.presentation.ProfileComposables

@Composable
fun HomeScreen(
    navController: NavController,
    initialTab: Int
) {
    // rememberSaveable keeps the index through configuration changes, so initialTab is read only
    // on first composition. Any value other than 0, 1 or 2 (for example 3, 7 or -1) falls to the
    // profile branch.
    var selectedTab by rememberSaveable { mutableIntStateOf(initialTab) }
    // Uses plain remember, not rememberSaveable, so after recreation the overlay starts hidden.
    // The same state object is handed to AnimatedContentBody below.
    val bgAnim = remember { mutableStateOf(false) }
    val isDark = LocalThemeFlag.current

    // فاصله نوار پایین: ارتفاع نوار ناوبری سیستم به‌علاوه ۸dp و دست‌کم ۱۲dp
    val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 8.dp
    // Example: a 0dp system bar gives 8dp, raised to 12dp; a 24dp bar gives 32dp.
    val spacerHeight = maxOf(bottomPadding, 12.dp)

    // Children are drawn in order: backdrop, tab content, bar, then the overlay. The overlay comes
    // last so it covers the bar.
    Box(modifier = Modifier.fillMaxSize().background(ThemeColors.background(isDark))) {
        AppBackground()
        // Only the selected branch is composed. Switching tabs disposes the old screen's
        // composition and its remember state that is not saved.
        when (selectedTab) {
            0 -> HomeFeedScreen(navController)
            1 -> SearchScreen(navController)
            2 -> WatchScreen(navController)
            else -> ProfileComposables.detailsPage(navController, hiltViewModel(), currentComposer, 0)
        }
        // نوار پایین شناور (Overlay)
        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            // extraOffset takes the bare dp number as a Float, so 32.dp is passed as 32f.
            BottomBar(
                items = bottomNavItems,
                selectedIndex = selectedTab,
                onSelected = { selectedTab = it },
                onFabClick = { bgAnim.value = true },
                extraOffset = spacerHeight.value
            )
        }
        // Fades in over 280ms with LinearOutSlowInEasing and out over 200ms, driven only by
        // bgAnim.
        AnimatedVisibility(
            visible = bgAnim.value,
            enter = fadeIn(tween(280, easing = LinearOutSlowInEasing)),
            exit = fadeOut(tween(200)),
            content = AnimatedContentBody(spacerHeight.value, navController, bgAnim)
        )
    }
}

/**
 * List position is the tab index used by the when above and passed as selectedIndex. A fifth entry
 * would open the profile screen through the else branch.
 */
val bottomNavItems = listOf(
    BottomBarItem("خانه", AppIcons.home),
    BottomBarItem("جستجو", AppIcons.search),
    BottomBarItem("تماشا", AppIcons.cinema),
    BottomBarItem("پروفایل", AppIcons.user)
)

@Composable
fun SummaryCard(item: FabItem, isDarkTheme: Boolean, onClick: () -> Unit) {
    // Three-stop background tint from the item's color. Dark theme fades toward nearly clear white
    // (alpha 0.015). Light theme ends on almost solid white (0.85), so the card stays pale.
    val gradientColors = if (isDarkTheme) {
        listOf(item.color.copy(alpha = 0.16f), item.color.copy(alpha = 0.05f), Color.White.copy(alpha = 0.015f))
    } else {
        listOf(item.color.copy(alpha = 0.14f), item.color.copy(alpha = 0.06f), Color.White.copy(alpha = 0.85f))
    }
    val iconGradient = if (isDarkTheme) {
        listOf(item.color.copy(alpha = 0.28f), Color.Black.copy(alpha = 0.55f))
    } else {
        listOf(item.color.copy(alpha = 0.22f), Color.White.copy(alpha = 0.92f))
    }

    // clip comes before background and border, so both follow the 20dp corners. clickable comes
    // before padding, so taps on the padded edge still count.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(Brush.linearGradient(gradientColors))
            .border(1.dp, item.color.copy(alpha = if (isDarkTheme) 0.28f else 0.35f), RoundedCornerShape(20.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 6.dp, vertical = 14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // shadow is applied before clip, so the colored glow at 0.6 alpha spreads outside the 56dp
        // circle.
        Box(
            modifier = Modifier
                .shadow(20.dp, CircleShape, ambientColor = item.color.copy(alpha = 0.6f), spotColor = item.color.copy(alpha = 0.6f))
                .size(56.dp)
                .clip(CircleShape)
                .background(Brush.horizontalGradient(iconGradient))
                .border(1.4.dp, item.color, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(imageVector = item.icon, contentDescription = item.title, modifier = Modifier.size(25.dp), tint = item.color)
        }
        Spacer(modifier = Modifier.height(12.dp))
        // One line with ellipsis for title and subtitle keeps all four cards the same height in
        // the row.
        Text(item.title, color = ThemeColors.textPrimary(isDarkTheme), fontSize = 11.5.sp, fontWeight = FontWeight.SemiBold, overflow = TextOverflow.Ellipsis, maxLines = 1)
        Spacer(modifier = Modifier.height(4.dp))
        Text(item.subtitle, color = ThemeColors.textSecondary(isDarkTheme), fontSize = 9.5.sp, fontWeight = FontWeight.Light, overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}

/**
 * bottomPadding lifts the card clear of the floating bar. Taps on the backdrop call onDismiss, and
 * card taps call onItemClick with that card's item.
 */
@Composable
fun DashboardContent(bottomPadding: Dp, onDismiss: () -> Unit, onItemClick: (FabItem) -> Unit) {
    val isDarkTheme = LocalThemeFlag.current
    // پس‌زمینه نیمه‌شفاف؛ لمس آن پنل را می‌بندد
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = if (isDarkTheme) 0.45f else 0.3f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onDismiss),
        contentAlignment = Alignment.BottomCenter
    ) {
        // isShown starts false and the effect flips it once after first composition. cardScale
        // therefore animates 0.9 to 1 over 280ms each time the panel enters composition.
        var isShown by remember { mutableStateOf(false) }
        LaunchedEffect(Unit) { isShown = true }
        val cardScale by animateFloatAsState(if (isShown) 1f else 0.9f, tween(280), label = "cardScale")
        val shadowColor = if (isDarkTheme) Color.Black.copy(alpha = 0.55f) else Color(0xFFB8912E).copy(alpha = 0.22f)

        // scale comes after background, border and padding. The surface keeps its size while only
        // the inner rows grow from 0.9 to 1.
        Column(
            modifier = Modifier
                .padding(bottom = bottomPadding)
                .padding(horizontal = 14.dp)
                .fillMaxWidth()
                .shadow(36.dp, RoundedCornerShape(28.dp), ambientColor = shadowColor, spotColor = shadowColor)
                .clip(RoundedCornerShape(28.dp))
                .background(Color(if (isDarkTheme) 0xE6111118 else 0xFFFFFDF7))
                .border(1.dp, if (isDarkTheme) Color.White.copy(alpha = 0.08f) else Color(0xFFEFE6CE), RoundedCornerShape(28.dp))
                .padding(start = 8.dp, top = 14.dp, end = 8.dp, bottom = 16.dp)
                .scale(cardScale)
                // لمس خود کارت پنل را نمی‌بندد
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { },
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each item's remember and LaunchedEffect are tied to its call position in this
                // loop. That holds steady only because summaryItems is a fixed list.
                summaryItems.forEachIndexed { index, item ->
                    var appeared by remember { mutableStateOf(false) }
                    // ظاهر شدن پلکانی کارت‌ها
                    LaunchedEffect(index) {
                        // Staggers the start times by position: 0, 60, 120 and 180ms.
                        delay(index * 60L)
                        appeared = true
                    }
                    // Ease-out curve f(t) = 1 - (1 - t)², fast at first. For example, t = 0.5
                    // gives 0.75.
                    val easing = remember { Easing { 1f - (1f - it) * (1f - it) } }
                    val itemProgress = animateFloatAsState(if (appeared) 1f else 0f, tween(220, easing = easing), label = "itemProgress-$index")
                    // Maps progress 0..1 to scale 0.85..1. For example, progress 0.5 gives 0.925.
                    val itemScale = itemProgress.value * 0.15f + 0.85f
                    // weight(1f) gives each of the four cards an equal share of the row after its
                    // three 6dp gaps.
                    Box(modifier = Modifier.weight(1f).graphicsLayer(GraphicsLayerUpdater(itemScale, itemProgress))) {
                        SummaryCard(item = item, isDarkTheme = isDarkTheme, onClick = { onItemClick(item) })
                    }
                }
            }
            // Small fixed-color bar drawn under the row. It has no click handling of its own.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(50.dp)
                    .height(4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(Color(0xFF8B5CF6).copy(alpha = 0.55f))
            )
        }
    }
}

/**
 * Order sets both the card order in the row and the order of the staggered entry. The fifth
 * argument is a plain string key passed to FabItem.
 */
val summaryItems = listOf(
    FabItem("اعلان\u200cها", "اطلاعیه", AppIcons.bell, Color(0xFFFFB020), "notifications"),
    FabItem("درخواست", "دونگهوا", AppIcons.send, Color(0xFF10B981), "requests"),
    FabItem("درآمد", "کسب درآمد", AppIcons.wallet, Color(0xFFEC4899), "earnings"),
    FabItem("برنامه پخش", "هفتگی", AppIcons.calendar, Color(0xFF8B5CF6), "schedule")
)
