/*
 * Builds the profile section's information screens: a usage guide, an about page, contact links,
 * an FAQ list and the terms. Each screen reads the dark-mode flag from LocalThemeFlag once and
 * passes it down as isDark, so every row picks its colours from ThemeColors for that mode, and
 * each back action calls navController.navigateUp(). The row helpers share one card look: rounded
 * corners, a faint white fill in dark mode and the theme surface colour in light mode. The FAQ
 * screen is the only one with changing data: it collects the view model's state, turns its items
 * into FaqItem values, and its refresh button asks the view model to fetch again.
 */
package top.valromex.donghova.features.profile.presentation

import Y.run
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.theme.LocalThemeFlag
import theme.ThemeColors
import app.chat.ui.Icons
import app.chat.ui.LabeledField
import app.chat.ui.ScreenScaffold
import app.persian.PersianNumbers

//  ═══════════════════════════════════════════════════════════════════
//  Guide Screen
// ════════════════════════════════════════════════════════════════════

/**
 * A reusable numbered item row.
 */
@Composable
fun NumberedItem(number: Int, text: String, isDark: Boolean) {
    // The modifier order matters: clip comes before background so the fill follows the rounded
    // corners, and padding comes after background so the 14dp gap sits inside the card rather than
    // around it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(if (isDark) Color.White.copy(alpha = 0.04f) else ThemeColors.surface(isDark))
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 30dp circular badge uses a gradient from the theme accent to a second colour: a
        // fixed colour in dark mode and ThemeColors.accentSecondary in light mode.
        Box(
            modifier = Modifier
                .size(30.dp)
                .clip(CircleShape)
                .background(
                    Brush.linearGradient(
                        listOf(
                            ThemeColors.accent(isDark),
                            if (isDark) Color(0xFFFFB020) else ThemeColors.accentSecondary
                        )
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // The number goes through PersianNumbers.toPersianDigits as its decimal string, so 12
            // is passed as "12". The text is black in both themes because it always sits on the
            // gradient badge, never on the card.
            Text(
                PersianNumbers.toPersianDigits(number.toString()),
                color = Color.Black,
                fontWeight = FontWeight.Bold,
                fontSize = 13.sp
            )
        }
        Spacer(Modifier.size(12.dp))
        Text(text, fontSize = 13.sp, color = ThemeColors.getText(isDark), lineHeight = 20.sp)
    }
}

/**
 * رابط کاربری راهنمای استفاده
 */
@Composable
fun GuideScreen(navController: NavController) {
    // This is read during composition, so a change of the theme flag recomposes the screen with
    // the new value.
    val isDark = LocalThemeFlag.current
    // The value returned by ProfileProgressContent(isDark) is cast to a function of (Composer,
    // Int) and invoked with the current composer and 0. A value of any other type would make the
    // cast throw ClassCastException.
    ScreenScaffold(title = "راهنمای استفاده", onBack = { navController.navigateUp() }) {
        (ProfileProgressContent(isDark) as (Composer, Int) -> Unit)(currentComposer, 0)
    }
}

/**
 * Lists the five guide steps in a fixed order. Each step number is passed explicitly, so inserting
 * a step means renumbering every step after it.
 */
@Composable
private fun GuideContentFor(isDark: Boolean) {
    NumberedItem(1, "وارد بخش چت شوید و با موتور هوش مصنوعی گفتگو کنید.", isDark)
    NumberedItem(2, "در صورت داشتن مدل لوکال، آن را از طریق گزینه‌های پروفایل تست کنید.", isDark)
    NumberedItem(3, "جهت تحلیل تصویر یا سوال متنی، فایل مدیا خود را انتخاب کنید.", isDark)
    NumberedItem(4, "از طریق تاریخچه، گفتگوهای گذشته را مدیریت نمایید.", isDark)
    NumberedItem(5, "تنظیمات ظاهری، پیش‌زمینه بلر و رنگ‌های سایت را سفارشی کنید.", isDark)
}

// ════════════════════════════════════════════════════════════════════
//  About Screen
// ════════════════════════════════════════════════════════════════════

@Composable
fun ValueRow(icon: ImageVector, title: String, desc: String, color: Color, isDark: Boolean) {
    // Uses the same card style as NumberedItem, but with 16dp corners and 16dp padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(if (isDark) Color.White.copy(alpha = 0.04f) else ThemeColors.surface(isDark))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One colour parameter drives the whole tile: the background is that colour at 15% alpha
        // and the icon is tinted at full strength. The null content description leaves the icon
        // unlabeled for accessibility services.
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(color.copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center
        ) { Icon(icon, null, modifier = Modifier.size(22.dp), tint = color) }
        Spacer(Modifier.size(14.dp))
        // weight(1f) gives the text column the width left after the 44dp tile and the 14dp spacer,
        // so a long description wraps instead of widening the row.
        Column(Modifier.weight(1f)) {
            Text(title, fontWeight = FontWeight.SemiBold, fontSize = 13.sp, color = ThemeColors.getText(isDark))
            Spacer(Modifier.height(2.dp))
            Text(desc, fontSize = 11.sp, color = ThemeColors.subText(isDark), lineHeight = 17.sp)
        }
    }
}

/**
 * رابط کاربری درباره ما
 */
@Composable
fun AboutScreen(navController: NavController) {
    val isDark = LocalThemeFlag.current
    // The about rows are placed inside LabeledField, which gets the title and the same navigateUp
    // back action as the other screens.
    LabeledField(title = "درباره ما", onBack = { navController.navigateUp() }) {

        AboutContent(isDark)
    }
}

// ════════════════════════════════════════════════════════════════════
//  Contact, FAQ and Terms Screens
// ════════════════════════════════════════════════════════════════════

/**
 * رابط کاربری تماس با ما
 */
@Composable
fun ContactScreen(navController: NavController) {
    val isDark = LocalThemeFlag.current
    // The Context is captured here so it can be passed down to the content that starts activities
    // from the contact rows.
    val context = LocalContext.current
    ScreenScaffold(title = "تماس با ما", onBack = { navController.navigateUp() }) {
        (ProfileActionButtonContent(isDark, context, navController) as (Composer, Int) -> Unit)(currentComposer, 0)
    }
}

/**
 * clickable sits after clip and background but before padding, so the whole rounded card, padding
 * included, is the touch target and its ripple stays within the corners. iconBg colours the tile,
 * the icon and the value text.
 */
@Composable
fun InfoRow(icon: ImageVector, label: String, value: String, iconBg: Color, isDark: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(if (isDark) Color.White.copy(alpha = 0.04f) else ThemeColors.surface(isDark))
            .clickable { onClick() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(iconBg.copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center
        ) { Icon(icon, null, modifier = Modifier.size(22.dp), tint = iconBg) }
        Spacer(Modifier.size(14.dp))
        Column(Modifier.weight(1f)) {
            Text(label, fontWeight = FontWeight.SemiBold, fontSize = 13.sp,
                color = ThemeColors.getText(isDark))
            Text(value, fontWeight = FontWeight.Normal, fontSize = 11.sp, color = iconBg)
        }
        // The trailing chevron is the row's only visual hint that it can be tapped.
        Icon(Icons.chevron, null, modifier = Modifier.size(16.dp), tint = ThemeColors.iconTint(isDark))
    }
}

/**
 * رابط کاربری پرسش‌های متداول (FAQ)
 */
@Composable
fun FaqScreen(navController: NavController, viewModel: FaqViewModel = hiltViewModel()) {
    val isDark = LocalThemeFlag.current
    // collectAsState recomposes this screen on every new state from the view model, and faqs is
    // rebuilt from state.items on each pass.
    val state by viewModel.state.collectAsState()
    val faqs = state.items.map { FaqItem(it.question, it.answer) }
    // The remembered holder keeps the same MutableState object across recompositions, while apply
    // overwrites its value with the latest collected state every time.
    val uiState = remember { mutableStateOf(state) }.apply { value = state }
    ScreenScaffold(title = "پرسش‌های متداول", onBack = { navController.navigateUp() }) {
        (ProfileListContent(ArrayList(faqs), isDark, uiState, viewModel) as (Composer, Int) -> Unit)(currentComposer, 0)
    }
}

/**
 * Chooses between three cases: a spinner while loading, a message when loading is done but the
 * list is empty, and otherwise the items. For three items, lastIndex is 2, so spacers follow
 * indices 0 and 1 only. The refresh button is shown in all three cases.
 */
@Composable
private fun FaqListContent(
    items: List<FaqItem>,
    isDark: Boolean,
    state: FaqUiState,
    viewModel: FaqViewModel
) {
    if (state.loading) {
        Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = ThemeColors.accent(isDark))
        }
    } else {
        if (items.isEmpty()) {
            Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                Text("پرسشی یافت نشد", color = ThemeColors.subText(isDark))
            }
        } else {
            items.forEachIndexed { index, item ->
                ExpandableFaqItem(item, isDark)
                if (index < items.lastIndex) Spacer(Modifier.height(8.dp))
            }
        }
    }
    Spacer(Modifier.height(10.dp))
    // fetchFaqs is called even while a load is running. Its results reach this list only through
    // the view model's state.
    Button(
        onClick = { viewModel.fetchFaqs() },
        modifier = Modifier.fillMaxWidth().height(50.dp),
    ) {
        Text("بروزرسانی لیست پرسش‌ها", color = Color.White, fontWeight = FontWeight.Bold, fontSize = 14.sp)
    }
}

/**
 * The expanded state is remembered inside each item.
 */
@Composable
fun ExpandableFaqItem(item: FaqItem, isDark: Boolean) {
    // The flag starts closed and has no key, so it belongs to this call's position in the
    // composition rather than to the question text.
    val isOpen = remember { mutableStateOf(false) }
    // animateContentSize comes before padding, so the height change animates when the answer
    // appears or disappears.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(if (isDark) Color.White.copy(alpha = 0.04f) else ThemeColors.surface(isDark))
            .clickable { isOpen.value = !isOpen.value }
            .animateContentSize()
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(item.question, fontWeight = FontWeight.SemiBold, fontSize = 13.sp,
                color = ThemeColors.getText(isDark), modifier = Modifier.weight(1f))
            // The arrow turns 180 degrees while the item is open and returns to 0 degrees when it
            // closes.
            Icon(Icons.arrow, null, tint = ThemeColors.accent(isDark),
                modifier = Modifier.size(18.dp).rotate(if (isOpen.value) 180f else 0f))
        }
        // The answer is composed only while the item is open, so a closed item holds no answer
        // text in the layout.
        if (isOpen.value) {
            Spacer(Modifier.height(10.dp))
            Text(item.answer, fontSize = 12.sp,
                color = ThemeColors.subText(isDark), lineHeight = 21.sp)
        }
    }
}

/**
 * رابط کاربری قوانین و مقررات - نمایش متن ثابت
 */
@Composable
fun TermsScreen(navController: NavController) {
    val isDark = LocalThemeFlag.current
    // The six rules are fixed and shown in this order; the list is rebuilt whenever TermsScreen
    // recomposes.
    val termsText = listOf(
        "تنها از کاربران بالای ۱۳ سال خواهشمندیم استفاده کنند.",
        "توزیع، فروش یا کپی محتوا به هر شکلی ممنوع است.",
        "احترام به سایر کاربران در نظرات و چت الزامی است.",
        "استفاده از حساب کاربری تنها برای شخص صاحب حساب مجاز است.",
        "محتوای نامناسب یا اسپم در نظرات حذف خواهد شد.",
        "ما حق تغییر قوانین را برای خود محفوظ می‌داریم."
    )
    ScreenScaffold(title = "قوانین و مقررات", onBack = { navController.navigateUp() }) {

        (CardContent(termsText, isDark) as (Composer, Int) -> Unit)(currentComposer, 0)
    }
}

@Composable
private fun TermsContent(termsText: List<String>, isDark: Boolean) {
    // Each rule is passed with its zero-based index. With six rules, lastIndex is 5, so five 8dp
    // spacers separate them and none follows the last one.
    termsText.forEachIndexed { i, rule ->
        (ProfileIndexedContent(i, rule, isDark, 0) as (Composer, Int) -> Unit)(currentComposer, 0)
        if (i < termsText.lastIndex) Spacer(Modifier.height(8.dp))
    }
}

// ════════════════════════════════════════════════════════════════════
//  Content sub-components
// ════════════════════════════════════════════════════════════════════

@Composable
private fun AboutContent(isDark: Boolean) {
    // Holds four title/description pairs, which are destructured in the loop below. No spacer is
    // placed between the resulting rows.
    val values = listOf(
        "جامع" to "موضوعات علمی، ریاضی، شرعی و عمومی",
        "دقیق" to "بر پایه دیتاست هوشمند و منابع معتبر",
        "سریع" to "پاسخ در کسری از ثانیه با هوش مصنوعی",
        "چندزبانه" to "پشتیبانی از فارسی و انگلیسی",
    )
    values.forEach { (title, desc) ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(if (isDark) Color.White.copy(alpha = 0.04f) else ThemeColors.surface(isDark))
                .padding(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 10dp accent dot serves as the bullet in front of each pair.
            Box(Modifier.size(10.dp).clip(CircleShape).background(ThemeColors.accent(isDark)))
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(title, fontWeight = FontWeight.Bold, fontSize = 12.sp,
                    color = ThemeColors.getText(isDark))
                Text(desc, fontSize = 10.sp, color = ThemeColors.subText(isDark))
            }
        }
    }
}

@Composable
private fun ContactContent(isDark: Boolean, context: Context, navController: NavController) {
    // All three rows use the theme accent colour. This first row opens its web link through an
    // ACTION_VIEW intent.
    InfoRow(Icons.chat, "تلگرام", "@example_support", ThemeColors.accent(isDark), isDark, onClick = {

        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_support")))
    })
    Spacer(Modifier.height(10.dp))
    InfoRow(Icons.google, "ایمیل", "support@mail.example", ThemeColors.accent(isDark), isDark, onClick = {

        try {
            // ACTION_SENDTO with a mailto URI matches only email apps. If no app can handle it,
            // the ActivityNotFoundException is caught and the tap does nothing.
            context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@mail.example")))
        } catch (e: ActivityNotFoundException) {
        }
    })
    Spacer(Modifier.height(10.dp))
    // This row does not leave the app; it navigates to the "support" route through the same
    // NavController.
    InfoRow(Icons.access, "دیدگاه‌ها و پیشنهاد", "ثبت در نظرات", ThemeColors.accent(isDark), isDark, onClick = {

        navController.navigate("support")
    })
}

/**
 * Reads the theme flag itself instead of taking isDark as a parameter, so its text colour follows
 * LocalThemeFlag wherever it is placed.
 */
@Composable
fun PlainText(text: String) {
    Text(text, fontSize = 15.sp, color = ThemeColors.getText(LocalThemeFlag.current), fontWeight = FontWeight.Bold)
}

/** FaqScreen as a restart lambda (player.ui.ScreenRouter kind 5) reruns it, with the composer handed on. */
fun FaqScreen(navController: NavController, viewModel: FaqViewModel, composer: Composer, changed: Int) =
    composer.run { FaqScreen(navController, viewModel) }

/** ValueRow in the form the lowered ProfileContentLambda calls: the colour packed, the composer among the arguments. */
fun ValueRow(changed: Int, color: Long, icon: ImageVector, composer: Composer, title: String, desc: String, isDark: Boolean) =
    composer.run { ValueRow(icon, title, desc, Color(color.toULong()), isDark) }
