/*
 * Builds the donation tab in Jetpack Compose. SupportScreen puts a top bar and a one-item
 * LazyColumn around DonationScreen. DonationScreen collects DonationsViewModel.uiState, keeps the
 * form inputs in remembered MutableStates, and reacts to changes in walletBalance, navigateTo,
 * message and success through LaunchedEffects. It then stacks the totals, the payment form and the
 * supporters list, with one DonorItem per leaderboard entry. The other composables hold no state
 * of their own: they take values and callbacks from the caller and pick theme colors from a
 * dark-mode flag or from LocalDarkTheme.
 */
@file:JvmName("DonationScreenKt")

package app.donate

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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import theme.AmountColor
import theme.GradientEnd
import theme.LocalDarkTheme
import theme.RankFirst
import theme.RankSecond
import theme.RankThird
import theme.WalletColor
import theme.accentColor
import theme.borderColor
import theme.cardBackground
import theme.fieldBackground
import theme.hintText
import theme.primaryText
import theme.screenBackground
import theme.secondaryText
import top.valromex.donghova.features.donations.data.DonorDto
import app.persian.PersianNumbers.formatPersianNumber as formatAmount
import app.persian.PersianNumbers.toPersianDigits
import app.ui.icons.AppIcons
import app.chat.ui.AppTopBar

/**
 * Values for the preset chips. A chip counts as selected only when the amount text equals the
 * value's plain toString. So "50000" highlights the 50_000 chip, but "50,000" or the same number
 * written in other digits highlights none.
 */
@JvmField
val presetAmounts = listOf(10_000L, 50_000L, 100_000L, 500_000L)


/* ----------------------------- Donation Screen ------------------------------*/

@Composable
fun DonationScreen(
    vm: DonationsViewModel,
    isDark: Boolean,
    navController: NavController
) {
    // collectAsState hands the MutableState that the effects below read.
    val uiStateHolder = vm.uiState.collectAsState() as MutableState<DonateUi>
    // Reading through the delegate makes every use of uiState read the holder's current value, so
    // the screen recomposes whenever the view model emits a new DonateUi.
    val uiState by uiStateHolder
    val context = LocalContext.current

    // The inputs live in remember blocks, so they survive recomposition but reset when
    // DonationScreen leaves the composition. The holders themselves, not just their values, are
    // handed to the effects and to DonateLambda below. They start as empty amount, name and note,
    // not anonymous, with the gateway chosen.
    val amountState = remember { mutableStateOf("") }
    val nameState = remember { mutableStateOf("") }
    val noteState = remember { mutableStateOf("") }
    val anonymousState = remember { mutableStateOf(false) }
    val methodState = remember { mutableStateOf(PaymentMethod.Gateway) }
    var amount by amountState
    var name by nameState
    var note by noteState
    var anonymous by anonymousState
    var method by methodState

    // Fall back to the gateway when the wallet cannot cover a donation. This 1_000 limit must stay
    // equal to the one on the wallet option in PaymentForm.
    LaunchedEffect(uiState.walletBalance, BalanceCheckCoroutine(uiStateHolder, methodState, null) as suspend CoroutineScope.() -> Unit)

    // Open the payment page once per payment URL, then clear the URL.
    LaunchedEffect(uiState.navigateTo, WebViewLaunchCoroutine(uiStateHolder, navController, vm, null) as suspend CoroutineScope.() -> Unit)

    // Show each new message once, then clear it.
    LaunchedEffect(uiState.message, ToastMessageCoroutine(uiStateHolder, context, vm, null) as suspend CoroutineScope.() -> Unit)

    // After a successful donation, report it and reset the form; the payment method is kept as chosen.
    LaunchedEffect(
        uiState.success,
        ErrorResetCoroutine(uiStateHolder, context, vm, amountState, nameState, noteState, anonymousState, null) as suspend CoroutineScope.() -> Unit
    )

    // This Column does not scroll by itself; scrolling comes from the LazyColumn item in
    // SupportScreen that hosts the whole screen.
    Column {
        // Takes uiState.totalCount and uiState.totalAmount along with the dark flag. The result is
        // invoked at once with currentComposer, so it composes at this spot in the Column.
        BalanceRowContent(uiState.totalCount, 0, uiState.totalAmount, isDark).invoke(currentComposer, 0)

        Spacer(Modifier.height(16.dp))

        // Each input goes in as its current value paired with a setter lambda that writes the
        // delegated var. Typing therefore updates the remembered state and recomposes the form.
        // The wallet balance and the submitting flag come straight from uiState. DonateLambda
        // receives the five state holders, not snapshots, so what it reads is not frozen at
        // composition time.
        PaymentScreenContent(
            amount, { v: String -> amount = v },
            name, { v: String -> name = v },
            note, { v: String -> note = v },
            anonymous, { v: Boolean -> anonymous = v },
            method, { v: PaymentMethod -> method = v },
            uiState.walletBalance,
            uiState.submitting,
            DonateLambda(vm, amountState, nameState, noteState, anonymousState, methodState, 0),
            isDark, 0, 0
        ).invoke(currentComposer, 0)

        Spacer(Modifier.height(20.dp))

        Text(
            text = "تالار حامیان",
            modifier = Modifier.padding(bottom = 10.dp),
            color = primaryText(isDark),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

        // The empty-state text appears only once loading has finished. While loading with an empty
        // list, the else branch iterates nothing, so the section shows only its title.
        if (uiState.leaderboard.isEmpty() && !uiState.loading) {
            Text(
                text = "هنوز حمایتی ثبت نشده — اولین حامی باشید!",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp),
                color = secondaryText(isDark),
                fontSize = 13.sp
            )
        } else {
            // Ranks start at 1: the first entry gets index 1, which DonorItem maps to RankFirst.
            // Rows keep the order of uiState.leaderboard with no sorting here. Because this is a
            // plain forEach rather than lazy items, every donor row is composed at once.
            uiState.leaderboard.forEachIndexed { index, item ->
                DonorItem(index + 1, item, isDark)
            }
        }
    }
}

/* ----------------------------- SupportScreen (donate tab) -------------------*/

@Composable
fun SupportScreen(
    navController: NavController,
    vm: DonationsViewModel = hiltViewModel()
) {
    // The dark flag is read once from the composition local and then passed down explicitly to
    // DonationScreen and its children.
    val isDark = LocalDarkTheme.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(screenBackground(isDark))
    ) {
        AppTopBar(
            title = "حمایت مالی",
            onBack = { navController.popBackStack() }
        )
        // PaddingValues takes start, top, end, bottom, so this is 16 dp on the sides and 14 dp
        // above and below. The single item holds the whole DonationScreen, so the list scrolls it
        // as one block.
        LazyColumn(
            contentPadding = PaddingValues(16.dp, 14.dp, 16.dp, 14.dp)
        ) {
            item {
                // vm defaults to hiltViewModel(), and this same instance is the one DonationScreen
                // collects from and passes to its effects and submit action.
                DonationScreen(vm, isDark, navController)
            }
        }
    }
}

/* -------------------------------- Compose Components ------------------------*/

@Composable
@JvmName("ToolSection")
fun PaymentForm(
    title: String,
    onTitleChange: (String) -> Unit,
    subtitle: String,
    onSubtitleChange: (String) -> Unit,
    hint: String,
    onHintChange: (String) -> Unit,
    enabled: Boolean,
    onEnabledChange: (Boolean) -> Unit,
    method: PaymentMethod,
    onMethodChange: (PaymentMethod) -> Unit,
    timeout: Long,
    visible: Boolean,
    onSubmit: () -> Unit,
    isDark: Boolean
) {
    // Clipping comes before background and border, so the fill and the outline follow the 18 dp
    // rounded shape, and padding(18.dp) last puts the content inside the border. In this form,
    // title feeds the first input and the preset chips, and subtitle and hint feed the two
    // FieldContent calls. enabled drives the checkbox row, timeout the wallet option, and visible
    // the submit control.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(cardBackground(isDark))
            .border(1.dp, borderColor(isDark), RoundedCornerShape(18.dp))
            .padding(18.dp)
    ) {
        Text(
            text = "ثبت حمایت",
            color = primaryText(isDark),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(Modifier.height(14.dp))

        // Amount
        SectionTitle("مبلغ (تومان)", isDark)
        // isDark is passed as visible; inside InputField, visible only selects theme colors. The
        // numeric keyboard does not stop other characters from reaching onTitleChange.
        InputField(
            value = title,
            onChange = onTitleChange,
            title = "مثلاً ۵۰٬۰۰۰",
            keyboardType = KeyboardType.Number,
            visible = isDark
        )

        Spacer(Modifier.height(8.dp))

        // Preset amounts
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Clicking a chip replaces title with the preset's digits, for example
            // onTitleChange("100000"). weight(1f) gives all four chips equal width across the row.
            presetAmounts.forEach { p ->
                AmountChip(
                    label = formatAmount(p),
                    selected = title == p.toString(),
                    onClick = {
                        onTitleChange(p.toString())
                    },
                    modifier = Modifier.weight(1f),
                    isDark = isDark
                )
            }
        }

        Spacer(Modifier.height(14.dp))

        // Name
        SectionTitle("نام شما", isDark)
        // The keyboard type (bit 5) takes InputField's default.
        FieldContent(subtitle, onSubtitleChange, "نام نمایشی در لیست حامیان", !enabled, true, 0, 0f, isDark, 0, 32)
            .invoke(currentComposer, 0)

        Spacer(Modifier.height(10.dp))

        // Anonymous toggle
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .clickable { onEnabledChange(!enabled) }
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The box is filled with the accent color and shows the check mark only while enabled
            // is true; otherwise it is transparent with the normal border. Clicks anywhere on the
            // row call onEnabledChange(!enabled), so the caller owns the value. The name field
            // above receives !enabled, the inverse of this flag.
            Box(
                modifier = Modifier
                    .size(22.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(if (enabled) accentColor(isDark) else Color.Transparent)
                    .border(
                        1.5.dp,
                        if (enabled) accentColor(isDark) else borderColor(isDark),
                        RoundedCornerShape(6.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                if (enabled) {
                    Text("✓", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                }
            }
            Spacer(Modifier.width(10.dp))
            Text("حمایت ناشناس", color = hintText(isDark), fontSize = 13.sp)
        }

        Spacer(Modifier.height(14.dp))

        // Message
        SectionTitle("پیام (اختیاری)", isDark)
        // Unlike the earlier call, this one passes a constant true where that call had !enabled,
        // false where it had true, and 90f where it had 0f. This field therefore does not depend
        // on the checkbox.
        FieldContent(hint, onHintChange, "پیام شما...", true, false, 0, 90f, isDark, 0, 32)
            .invoke(currentComposer, 0)

        Spacer(Modifier.height(16.dp))

        // Payment method
        SectionTitle("روش پرداخت", isDark)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(fieldBackground(isDark))
                .border(1.dp, borderColor(isDark), RoundedCornerShape(12.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Gateway row: selected when method is Gateway, with no subtitle (null) and always
            // enabled (true). Its color goes in as Color.value converted to Long, and
            // ProviderSelectAction receives onMethodChange.
            ActionButtonContent(
                AppIcons.Bank, "درگاه بانکی (سپال)", method == PaymentMethod.Gateway, null,
                accentColor(isDark).value.toLong(), true, isDark, ProviderSelectAction(0, onMethodChange), 0
            ).invoke(currentComposer, 0)
            // Wallet row: shows the balance followed by " ت" and is enabled only at 1_000 or more.
            // A balance of 999 disables it; 1_000 enables it. Both the balance and onMethodChange
            // are handed to BalanceAction.
            ActionButtonContent(
                AppIcons.Wallet, "کیف پول", method == PaymentMethod.Wallet, "${formatAmount(timeout)} ت",
                WalletColor.value.toLong(), timeout >= 1_000, isDark,
                BalanceAction(timeout, onMethodChange), 0
            ).invoke(currentComposer, 0)
        }

        Spacer(Modifier.height(18.dp))

        // Submit
        ToggleContent(
            if (method == PaymentMethod.Wallet) "پرداخت از کیف پول" else "ثبت حمایت", visible, onSubmit, isDark, 0
        ).invoke(currentComposer, 0)
    }
}

/**
 * The caller's modifier comes first, so the weight from the preset row applies before the chip's
 * own chain. clickable sits after clip, which keeps the ripple inside the 10 dp shape. A selected
 * chip uses the accent at 16 % fill and 35 % outline; otherwise it uses the field background and
 * border. maxLines = 1 stops long labels from wrapping in a quarter-width chip.
 */
@Composable
fun AmountChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    isDark: Boolean
) {
    val fill = if (selected) accentColor(isDark).copy(alpha = 0.16f) else fieldBackground(isDark)
    val textColor = if (selected) accentColor(isDark) else hintText(isDark)
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(fill)
            .border(
                1.dp,
                if (selected) accentColor(isDark).copy(alpha = 0.35f) else borderColor(isDark),
                RoundedCornerShape(10.dp)
            )
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            label,
            color = textColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1
        )
    }
}

/**
 * visible only selects theme colors here. When enabled is false, clicks are turned off and
 * alpha(0.4f) fades the icon and texts. The background and outline, set earlier in the modifier
 * chain, keep full opacity. Selection does not depend on enabled, so a disabled option still draws
 * as selected if the caller passes selected = true.
 */
@Composable
@JvmName("PaymentOption")
fun PaymentOption(
    icon: ImageVector,
    label: String,
    selected: Boolean,
    subtitle: String?,
    color: Color,
    enabled: Boolean,
    visible: Boolean,
    onClick: () -> Unit
) {
    val fill = if (selected) color.copy(alpha = 0.14f) else Color.Transparent
    val outline = if (selected) color.copy(alpha = 0.35f) else borderColor(visible).copy(alpha = 0.5f)
    val contentColor = if (selected) color else hintText(visible)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(fill)
            .border(1.dp, outline, RoundedCornerShape(10.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 10.dp)
            .alpha(if (enabled) 1f else 0.4f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = contentColor
        )
        Spacer(Modifier.width(10.dp))
        // weight(1f) lets the label take the free width, which pushes the optional subtitle to the
        // trailing edge.
        Text(
            label,
            Modifier.weight(1f),
            color = contentColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
        if (subtitle != null) {
            Text(
                subtitle,
                color = if (enabled) AmountColor else secondaryText(visible),
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * A thin wrapper around BasicTextField with no built-in decoration. value and onChange pass
 * straight through, so the caller owns the text and nothing changes unless onChange writes it
 * back. visible picks the text and cursor colors from the theme.
 */
@Composable
@JvmName("InputField")
fun InputField(
    value: String,
    onChange: (String) -> Unit,
    title: String,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    keyboardType: KeyboardType = KeyboardType.Text,
    minHeight: Float = 0f,
    visible: Boolean
) {
    BasicTextField(
        value = value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        textStyle = TextStyle(color = primaryText(visible), fontSize = 14.sp),
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = singleLine,
        cursorBrush = SolidColor(accentColor(visible)),
        // The frame shows title as a placeholder while the field is empty; the multi-line field pads 14 dp.
        decorationBox = { innerTextField ->
            DonateSectionContent(minHeight, visible, value, title, if (singleLine) 0 else 2)(innerTextField)
        }
    )
}

/**
 * While loading is true, clicks are disabled and a spinner replaces the text, so repeated taps
 * during a submission do nothing. The background is a horizontal gradient from RankFirst to
 * GradientEnd.
 */
@Composable
fun SubmitButton(
    text: String,
    loading: Boolean,
    onClick: () -> Unit,
    isDark: Boolean
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(Brush.horizontalGradient(listOf(RankFirst, GradientEnd)))
            .clickable(enabled = !loading, onClick = onClick)
            .padding(vertical = 15.dp),
        contentAlignment = Alignment.Center
    ) {
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            Text(
                text,
                color = Color(0xFF1A1206),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
fun SectionTitle(
    text: String,
    isDark: Boolean
) {
    Text(
        text = text,
        modifier = Modifier.padding(bottom = 6.dp),
        color = secondaryText(isDark),
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * A pill whose background is the given color at 15 % alpha and whose text is the same color at
 * full strength. It takes no dark flag, so its look depends only on color.
 */
@Composable
fun Badge(
    text: String,
    color: Color
) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(color.copy(alpha = 0.15f))
            .padding(horizontal = 8.dp, vertical = 3.dp)
    ) {
        Text(
            text = text,
            color = color,
            fontSize = 9.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * index is the 1-based rank from the caller. Ranks 1 to 3 get fixed colors and a tinted card; any
 * other rank, for example 4, uses secondaryText with the plain card background.
 */
@Composable
fun DonorItem(
    index: Int,
    dto: DonorDto,
    dark: Boolean
) {
    val color = when (index) {
        1 -> RankFirst
        2 -> RankSecond
        3 -> RankThird
        else -> secondaryText(dark)
    }
    val isTop = index <= 3
    // The anonymous flag wins over donorName. A non-anonymous donor with a null name shows a dash,
    // but a blank name is shown as it is.
    val nameText = if (dto.isAnonymous) "ناشناس" else (dto.donorName ?: "—")

    // The vertical padding comes before clip, so the 5 dp gap lies outside the card. The 14 dp
    // padding comes after border, so it lies inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 5.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(if (isTop) color.copy(alpha = 0.07f) else cardBackground(dark))
            .border(
                1.dp,
                if (isTop) color.copy(alpha = 0.25f) else borderColor(dark),
                RoundedCornerShape(14.dp)
            )
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(38.dp)
                .clip(CircleShape)
                .background(color.copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                toPersianDigits(index.toString()),
                color = color,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }

        Spacer(Modifier.width(12.dp))

        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f, fill = false) lets a long name shrink and end in an ellipsis to leave
                // room for the badge, without stretching a short name, so the badge sits right
                // after it.
                Text(
                    nameText,
                    Modifier.weight(1f, fill = false),
                    color = primaryText(dark),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The badge appears only for a non-null, non-blank label and takes the rank color.
                if (!dto.badgeLabel.isNullOrBlank()) {
                    Spacer(Modifier.width(6.dp))
                    Badge(dto.badgeLabel, color)
                }
            }
            // The message shows only if it is non-blank; it is wrapped in guillemets and cut to
            // one line with an ellipsis.
            if (!dto.message.isNullOrBlank()) {
                Spacer(Modifier.height(3.dp))
                Text(
                    "«${dto.message}»",
                    color = secondaryText(dark),
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        Spacer(Modifier.width(10.dp))

        Column(horizontalAlignment = Alignment.End) {
            Text(
                formatAmount(dto.amountToman),
                color = AmountColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            Text("تومان", color = secondaryText(dark), fontSize = 9.sp)
        }
    }
}

/**
 * Reads LocalDarkTheme itself instead of taking a flag, so the label color follows the composition
 * local even when the caller works with another isDark. The value color comes from the caller.
 */
@Composable
fun InfoRow(
    value: String,
    label: String,
    color: Color
) {
    val isDark = LocalDarkTheme.current
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(value, color = color, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(2.dp))
        Text(label, color = secondaryText(isDark), fontSize = 10.sp)
    }
}

/**
 * The two InfoRows are spaced evenly with a 1 × 30 dp divider between them. The count reaches
 * toPersianDigits as its raw toString, so 1234 goes in as "1234" with no grouping, while the
 * amount goes through formatAmount. The background gradient runs from the accent at 16 % to nearly
 * transparent white.
 */
@Composable
fun SummaryCard(totalCount: Int, totalAmount: Long, isDark: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(
                Brush.linearGradient(
                    listOf(
                        accentColor(isDark).copy(alpha = 0.16f),
                        Color.White.copy(alpha = 0.02f)
                    )
                )
            )
            .border(1.dp, accentColor(isDark).copy(alpha = 0.22f), RoundedCornerShape(18.dp))
            .padding(horizontal = 16.dp, vertical = 18.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "حمایت از فرقه مقدس",
            color = primaryText(isDark),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = "با حمایت شما محتوای بیشتر و باکیفیت‌تری تولید می‌کنیم. هر مبلغی ارزشمند!",
            color = secondaryText(isDark),
            fontSize = 11.sp
        )
        Spacer(Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            InfoRow(
                value = toPersianDigits(totalCount.toString()),
                label = "حامی",
                color = accentColor(isDark)
            )
            Box(
                Modifier
                    .width(1.dp)
                    .height(30.dp)
                    .background(borderColor(isDark))
            )
            InfoRow(
                value = formatAmount(totalAmount),
                label = "تومان مجموع",
                color = AmountColor
            )
        }
    }
}
