@file:JvmName("SubscriptionScreensKt")
@file:JvmMultifileClass

package subscription.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Devices
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.RocketLaunch
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.chat.ui.PriceText
import app.chat.ui.ScreenHeader
import app.chat.ui.SkeletonLoader
import app.persian.PersianNumbers
import app.theme.LocalThemeFlag
import java.net.URLEncoder
import kotlinx.coroutines.flow.update
import theme.ThemeColors
import top.valromex.donghova.features.subscription.data.PlanDto
import top.valromex.donghova.features.profile.presentation.ProfileSectionContent

// The plans screen (route "plans") in plain Compose, after the lowered showSubscriptionPlansScreen
// in SubscriptionScreens.kt, over SubscriptionViewModel2 (the view model ScreenRouter hands it).

private val planAccents = listOf(
    ThemeColors.firstPlanColor, ThemeColors.secondPlanColor, ThemeColors.thirdPlanColor,
    ThemeColors.fourthPlanColor, Color(4293675161L), Color(4278630100L),
)

private val planIcons = listOf(
    Icons.Filled.Bolt, Icons.Filled.Star, Icons.Filled.Diamond,
    Icons.Filled.WorkspacePremium, Icons.Filled.RocketLaunch, Icons.Filled.EmojiEvents,
)

@Composable
fun showSubscriptionScreen(navController: NavController) =
    showSubscriptionScreen(navController, hiltViewModel<SubscriptionViewModel2>())

/**
 * Header, then loading skeletons, an error or empty state with a retry, or the list: the intro
 * card, the discount code card and one card a plan. A payment link opens the payment page, a
 * purchase without sign-in opens sign-in, and a free checkout goes to the user's subscription.
 */
@Composable
fun showSubscriptionScreen(navController: NavController, viewModel: SubscriptionViewModel2) {
    val ui by viewModel.uiState.collectAsState()
    val uiState = remember { mutableStateOf(ui) }.apply { value = ui }
    val context = LocalContext.current
    val isDark = LocalThemeFlag.current

    LaunchedEffect(ui.paymentUrl) {
        val url = ui.paymentUrl ?: return@LaunchedEffect
        navController.navigate("payment-webview/" + URLEncoder.encode(url, "UTF-8"))
        viewModel.state.update { it.copy(paymentUrl = null) }
    }
    LaunchedEffect(ui.message) {
        val message = ui.message ?: return@LaunchedEffect
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        viewModel.state.update { it.copy(message = null) }
    }
    LaunchedEffect(ui.needsLogin) {
        if (!ui.needsLogin) return@LaunchedEffect
        viewModel.state.update { it.copy(needsLogin = false) }
        navController.navigate("auth/login")
    }
    LaunchedEffect(ui.freeCheckoutSuccess) {
        if (!ui.freeCheckoutSuccess) return@LaunchedEffect
        viewModel.state.update { it.copy(freeCheckoutSuccess = false) }
        Toast.makeText(context, "اشتراک شما فعال شد", Toast.LENGTH_SHORT).show()
        navController.navigate("subscription") { popUpTo("plans") { inclusive = true } }
    }

    Column(Modifier.fillMaxSize().background(ThemeColors.background(isDark))) {
        ScreenHeader.render(
            "\u067e\u0644\u0646\u200c\u0647\u0627\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9", null,
            { navController.popBackStack() }, false, currentComposer, 0,
        )
        // Loading wins over an error, and an error over an empty plan list.
        when {
            ui.loading -> SkeletonLoader.SkeletonList(null, 6, 0f, currentComposer, 48, 5)
            ui.error -> EmptyState(
                ThemeColors.errorColor, Icons.Filled.ErrorOutline,
                "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u067e\u0644\u0646\u200c\u0647\u0627",
                "\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                viewModel::refresh,
            )
            ui.plans.isEmpty() -> EmptyState(
                ThemeColors.primary(isDark), Icons.Filled.LocalOffer,
                "\u067e\u0644\u0646\u06cc \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a",
                "\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u067e\u0644\u0646 \u0627\u0634\u062a\u0631\u0627\u06a9\u06cc \u0628\u0631\u0627\u06cc \u062e\u0631\u06cc\u062f \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.",
                viewModel::refresh,
            )
            else -> LazyColumn(contentPadding = PaddingValues(20.dp)) {
                item { PlansIntro(isDark) }
                item {
                    Spacer(Modifier.height(16.dp))
                    DiscountCodeCard(
                        ui.discountCode, ui.discountPercent, ui.checkingCode, isDark,
                        onCodeChange = { code -> viewModel.state.update { it.copy(discountCode = code) } },
                        onApply = viewModel::applyDiscountCode,
                    )
                    Spacer(Modifier.height(8.dp))
                }
                items(ui.plans.size, key = { ui.plans[it].id }) { ProfileSectionContent(ui.plans, viewModel, uiState, 3)(this, it) }
                item { FeatureHighlights(isDark) }
            }
        }
    }
}

/** A centred icon tile, title, message and a retry button. */
@Composable
private fun EmptyState(accent: Color, icon: ImageVector, title: String, message: String, onAction: () -> Unit) {
    val isDark = LocalThemeFlag.current
    Column(Modifier.fillMaxSize().padding(32.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        Box(Modifier.size(72.dp).clip(RoundedCornerShape(20.dp)).background(accent.copy(alpha = 0.12f)), Alignment.Center) {
            Icon(icon, null, Modifier.size(34.dp), tint = accent)
        }
        Spacer(Modifier.height(16.dp))
        Text(title, color = ThemeColors.textPrimary(isDark), fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(6.dp))
        Text(message, color = ThemeColors.textSecondary(isDark), fontSize = 13.sp)
        Spacer(Modifier.height(20.dp))
        PlanButton("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", Icons.Filled.Refresh, ThemeColors.primary(isDark), false, true, onAction,
            Modifier.fillMaxWidth().padding(horizontal = 40.dp))
    }
}

/** The accent button of the cards: icon and label, or a spinner while [loading]. */
@Composable
private fun PlanButton(label: String, icon: ImageVector, accent: Color, loading: Boolean, enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
            .background(if (enabled) accent else accent.copy(alpha = 0.3f))
            .clickable(enabled = enabled && !loading, onClick = onClick)
            .padding(vertical = 12.dp),
        Arrangement.Center, Alignment.CenterVertically,
    ) {
        if (loading) {
            CircularProgressIndicator(Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Icon(icon, null, Modifier.size(18.dp), tint = Color.White)
            Spacer(Modifier.width(6.dp))
            Text(label, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
    }
}

@Composable
internal fun PlansIntro(isDark: Boolean) {
    val primary = ThemeColors.primary(isDark)
    val shape = RoundedCornerShape(20.dp)
    Column(Modifier.fillMaxWidth().clip(shape).background(primary.copy(alpha = 0.08f)).border(1.dp, primary.copy(alpha = 0.15f), shape).padding(20.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.WorkspacePremium, null, Modifier.size(20.dp), tint = primary)
            Spacer(Modifier.width(8.dp))
            Text("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0648\u06cc\u0698\u0647 \u0633\u062a\u0627\u0631\u0647 \u0622\u0628\u06cc", color = primary, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.height(10.dp))
        Text("\u067e\u0644\u0646 \u0645\u0646\u0627\u0633\u0628 \u062e\u0648\u062f\u062a \u0631\u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646",
            color = ThemeColors.textPrimary(isDark), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(6.dp))
        Text("\u0628\u0627 \u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u0647 \u062a\u0645\u0627\u0645 \u062f\u0648\u0646\u06af\u0647\u0648\u0627\u0647\u0627 \u0628\u0627 \u0628\u0647\u062a\u0631\u06cc\u0646 \u06a9\u06cc\u0641\u06cc\u062a\u060c \u062f\u0627\u0646\u0644\u0648\u062f \u0648 \u067e\u062e\u0634 \u0622\u0646\u0644\u0627\u06cc\u0646 \u062f\u0633\u062a\u0631\u0633\u06cc \u067e\u06cc\u062f\u0627 \u06a9\u0646\u06cc\u062f",
            color = ThemeColors.textSecondary(isDark), fontSize = 12.sp)
    }
}

/** The code field and its apply button; the field's border and the button turn accent once a discount holds. */
@Composable
internal fun DiscountCodeCard(code: String, discountPercent: Int, isApplying: Boolean, isDark: Boolean, onCodeChange: (String) -> Unit, onApply: () -> Unit) {
    val accent = ThemeColors.accent(isDark)
    val medium = FontWeight.Medium
    val cardShape = RoundedCornerShape(16.dp)
    val fieldShape = RoundedCornerShape(12.dp)
    val percent = PersianNumbers.toPersianDigits(discountPercent.toString())
    Column(Modifier.fillMaxWidth().clip(cardShape).background(ThemeColors.surface(isDark)).border(1.dp, ThemeColors.border(isDark), cardShape).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.LocalOffer, null, Modifier.size(16.dp), tint = accent)
            Spacer(Modifier.width(6.dp))
            Text("\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641", color = ThemeColors.textPrimary(isDark), fontSize = 13.sp, fontWeight = medium)
        }
        Spacer(Modifier.height(12.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier.weight(1f).clip(fieldShape)
                    .background(if (isDark) Color.White.copy(alpha = 0.04f) else ThemeColors.inputBackground(isDark))
                    .border(1.dp, if (discountPercent > 0) accent.copy(alpha = 0.5f) else ThemeColors.border(isDark), fieldShape)
                    .padding(horizontal = 14.dp, vertical = 13.dp),
            ) {
                if (code.isEmpty()) Text("\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641", color = ThemeColors.textMuted(isDark), fontSize = 14.sp)
                BasicTextField(
                    code, onCodeChange, Modifier.fillMaxWidth(), singleLine = true,
                    textStyle = TextStyle(color = ThemeColors.textPrimary(isDark), fontSize = 14.sp, fontWeight = medium),
                    cursorBrush = SolidColor(ThemeColors.primary(isDark)),
                )
            }
            Spacer(Modifier.width(8.dp))
            Box(
                Modifier.clip(fieldShape).background(accent.copy(alpha = if (discountPercent > 0) 0.18f else 0.9f))
                    .clickable(enabled = !isApplying, onClick = onApply)
                    .padding(horizontal = 18.dp, vertical = 13.dp),
                Alignment.Center,
            ) {
                if (isApplying) {
                    CircularProgressIndicator(Modifier.size(16.dp), color = Color.White, strokeWidth = 2.dp)
                } else {
                    Text(
                        if (discountPercent > 0) "\u2713 $percent\u066a" else "\u0627\u0639\u0645\u0627\u0644",
                        color = if (discountPercent > 0) accent else Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
        if (discountPercent > 0) {
            Spacer(Modifier.height(8.dp))
            Text("\u062a\u062e\u0641\u06cc\u0641 $percent\u066a \u0627\u0639\u0645\u0627\u0644 \u0634\u062f", color = accent, fontSize = 11.sp, fontWeight = medium)
        }
    }
}

/**
 * One plan: its accent and icon by position (the fourth is the recommended one), name, description,
 * duration, price after the discount (the list price struck through beside it when they differ),
 * limits, features and the buy button; the user's current plan is covered by a lock.
 */
@Composable
internal fun PlanCard(plan: PlanDto, index: Int, discountPercent: Int, isPurchasing: Boolean, isCurrent: Boolean, isDark: Boolean, onBuy: () -> Unit) {
    val accent = planAccents[index % planAccents.size]
    val isFeatured = index == 3
    val finalPrice = if (discountPercent > 0) plan.effectivePriceToman * (100 - discountPercent) / 100 else plan.effectivePriceToman
    val shape = RoundedCornerShape(20.dp)
    val medium = FontWeight.Medium
    Box(
        Modifier.fillMaxWidth().padding(vertical = 8.dp).clip(shape).background(ThemeColors.surface(isDark))
            .border(if (isFeatured) 1.5.dp else 1.dp, accent.copy(alpha = if (isFeatured) 0.4f else 0.15f), shape),
    ) {
        Column(Modifier.padding(20.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(46.dp).clip(RoundedCornerShape(12.dp)).background(accent.copy(alpha = 0.15f)), Alignment.Center) {
                    Icon(planIcons[index % planIcons.size], null, Modifier.size(24.dp), tint = accent)
                }
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(plan.name ?: "\u067e\u0644\u0646", color = ThemeColors.textPrimary(isDark), fontSize = 16.sp, fontWeight = medium)
                        if (isFeatured) {
                            Spacer(Modifier.width(8.dp))
                            Text(
                                "\u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc",
                                Modifier.clip(RoundedCornerShape(8.dp)).background(ThemeColors.primary(isDark)).padding(horizontal = 8.dp, vertical = 2.dp),
                                color = Color.Black, fontSize = 9.sp, fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                    plan.description?.let {
                        Spacer(Modifier.height(2.dp))
                        Text(it, color = ThemeColors.textSecondary(isDark), fontSize = 12.sp)
                    }
                }
                Text(plan.durationLabel, color = accent, fontSize = 12.sp, fontWeight = medium)
            }
            Spacer(Modifier.height(16.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                PriceText.showPrice(finalPrice * 10, Modifier, 22, null, A0.x_2(accent.value.toLong()), currentComposer, 384)
                if (finalPrice != plan.priceToman) {
                    Spacer(Modifier.width(8.dp))
                    Text(
                        PersianNumbers.formatPersianNumber(plan.priceToman), color = ThemeColors.mutedText(isDark), fontSize = 13.sp,
                        fontWeight = medium, textDecoration = TextDecoration.LineThrough,
                    )
                }
            }
            Spacer(Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                PlanFeature(
                    Icons.Filled.Download,
                    when {
                        plan.maxDownloadsPerDay < 0 -> "\u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0627\u0645\u062d\u062f\u0648\u062f"
                        plan.maxDownloadsPerDay == 0 -> "\u0628\u062f\u0648\u0646 \u062f\u0627\u0646\u0644\u0648\u062f"
                        else -> PersianNumbers.toPersianDigits(plan.maxDownloadsPerDay.toString()) + " \u062f\u0627\u0646\u0644\u0648\u062f/\u0631\u0648\u0632"
                    },
                    isDark,
                )
                PlanFeature(Icons.Filled.Devices, "\u06f2 \u062f\u0633\u062a\u06af\u0627\u0647", isDark)
            }
            if (plan.features.isNotEmpty()) {
                Spacer(Modifier.height(12.dp))
                plan.features.forEach { feature ->
                    Row(Modifier.padding(vertical = 3.dp), verticalAlignment = Alignment.CenterVertically) {
                        Icon(Icons.Filled.CheckCircle, null, Modifier.size(14.dp), tint = ThemeColors.accent(isDark))
                        Spacer(Modifier.width(6.dp))
                        Text(feature, color = ThemeColors.textSecondary(isDark), fontSize = 12.sp)
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            PlanButton(
                if (isCurrent) "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0641\u0639\u0644\u06cc \u0634\u0645\u0627" else "\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9",
                Icons.Filled.WorkspacePremium, accent, isPurchasing, !isCurrent, onBuy,
            )
        }
        if (isCurrent) {
            Column(
                Modifier.matchParentSize().background(ThemeColors.surface(isDark).copy(alpha = 0.85f)),
                Arrangement.Center, Alignment.CenterHorizontally,
            ) {
                Icon(Icons.Filled.Lock, null, Modifier.size(30.dp), tint = ThemeColors.accent(isDark))
                Spacer(Modifier.height(6.dp))
                Text(
                    "\u0642\u0641\u0644 \u2014 \u062f\u0631 \u062d\u0627\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647",
                    color = ThemeColors.accent(isDark), fontSize = 12.sp, fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

@Composable
private fun PlanFeature(icon: ImageVector, text: String, isDark: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, Modifier.size(13.dp), tint = ThemeColors.textSecondary(isDark))
        Spacer(Modifier.width(4.dp))
        Text(text, color = ThemeColors.textSecondary(isDark), fontSize = 11.sp)
    }
}

/** Secure payment and round-the-clock support, under the plans. */
@Composable
private fun FeatureHighlights(isDark: Boolean) {
    Row(Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 48.dp), Arrangement.SpaceEvenly) {
        listOf(
            Icons.Filled.Security to "\u067e\u0631\u062f\u0627\u062e\u062a \u0627\u0645\u0646",
            Icons.Filled.SupportAgent to "\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u06f2\u06f4 \u0633\u0627\u0639\u062a\u0647",
        ).forEach { (icon, label) ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, null, Modifier.size(16.dp), tint = ThemeColors.accent(isDark))
                Spacer(Modifier.width(4.dp))
                Text(label, color = ThemeColors.textSecondary(isDark), fontSize = 11.sp, fontWeight = FontWeight.Medium)
            }
        }
    }
}
