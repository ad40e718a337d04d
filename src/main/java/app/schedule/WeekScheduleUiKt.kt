/*
 * Draws a week schedule: WeekScheduleScreen collects the ScheduleViewModel's program list, counts
 * programs per day index 0 to 6, and keeps the chosen day in a remembered int state. The weekday
 * chips write that state through onSelect, and the programs whose weekday equals it are rendered
 * as ProgramCard rows by DayProgramContent. dayNames and dayColors are read with the same day
 * index by the header, the chips and the cards, so an index outside 0..6 would throw. The
 * overloads that take a Composer and a changed int forward to the composable functions of the same
 * name.
 */
@file:JvmName("WeekScheduleUiKt")

package app.schedule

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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import Y.run
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.chat.ui.Icons
import app.download.ui.ActionContent
import app.chat.ui.ScreenScaffold
import app.persian.PersianNumbers
import app.ui.ImageModels
import app.status.detectState
import theme.LocalDarkTheme
import theme.ThemeColors
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import player.ui.NavigationAction
import java.util.Calendar

/**
 * Seven labels in the Saturday-first order that WeekScheduleScreen's Calendar mapping assumes;
 * position in this list is the day index stored in ScheduleItem.weekday.
 */
val dayNames = listOf(
    "\u0634\u0646\u0628\u0647",
    "\u06cc\u06a9\u200c\u0634\u0646\u0628\u0647",
    "\u062f\u0648\u0634\u0646\u0628\u0647",
    "\u0633\u0647\u200c\u0634\u0646\u0628\u0647",
    "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647",
    "\u067e\u0646\u062c\u200c\u0634\u0646\u0628\u0647",
    "\u062c\u0645\u0639\u0647",
)
/**
 * One accent per day index, in the same order as dayNames; it fills the selected chip, the header
 * dot, and the card strip, badges and chevron.
 */
val dayColors = listOf(
    Color(0xFF8B5CF6),
    Color(0xFF3B82F6),
    Color(0xFF06B6D4),
    Color(0xFF10B981),
    Color(0xFFF59E0B),
    Color(0xFFEC4899),
    Color(0xFFEF4444),
)

@Composable
fun WeekScheduleScreen(
    navController: NavController,
    viewModel: ScheduleViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the screen on each emission, so the counts, the filtered day and
    // the effect key below are all rebuilt from the newest list.
    val programs by viewModel.uiState.collectAsState()
    // Calendar weekdays mapped to the Saturday-first order of dayNames
    val today = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
        // DAY_OF_WEEK is always one of the seven Calendar constants, so the else branch catches
        // only FRIDAY, giving 6; the day follows the device's default time zone.
        Calendar.SATURDAY -> 0
        Calendar.SUNDAY -> 1
        Calendar.MONDAY -> 2
        Calendar.TUESDAY -> 3
        Calendar.WEDNESDAY -> 4
        Calendar.THURSDAY -> 5
        else -> 6
    }
    // Counts are positional: counts[d] is the number of programs with weekday d, for example [0,
    // 2, 0, 0, 1, 0, 0]; a weekday outside 0..6 is counted nowhere. An ArrayList is built because
    // WeekdayRow takes ArrayList<Int>.
    val counts = (0..6).mapTo(ArrayList(7)) { day -> programs.count { it.weekday == day } }
    // With today = 3 and the counts above, counts[3] is 0, so indexOfFirst gives 1 and day 1
    // starts selected; if every count is 0, indexOfFirst returns -1, takeIf drops it and the
    // fallback 0 is used.
    val initial = if (counts[today] > 0) today else counts.indexOfFirst { it > 0 }.takeIf { it >= 0 } ?: 0
    // Without a key, remember keeps only the initial from the first composition, so later changes
    // to programs do not move the selection by themselves.
    val selected = remember { mutableIntStateOf(initial) }
    // Runs whenever programs changes, because remember keeps only the first initial value, which
    // may have been computed before any programs arrived. Once there are programs,
    // ScrollToFirstPositive selects today if it has some, else the first day that does.
    val entries = remember { mutableStateOf(programs) }.apply { value = programs }
    // The effect is keyed on programs, so it is cancelled and started again whenever a non-equal
    // list arrives; ScrollToFirstPositive is cast to the suspend block type that LaunchedEffect
    // expects.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(programs, block = ScrollToFirstPositive(counts, today, entries, selected, null) as suspend CoroutineScope.() -> Unit)
    // sortedBy is stable and puts null season numbers before any number, so programs with equal or
    // missing seasons keep the order the view model gave them.
    val selectedDay = programs.filter { it.weekday == selected.intValue }.sortedBy { it.seasonNumber }
    // Back pops the navigation stack instead of finishing anything, so the previous destination is
    // shown again.
    ScreenScaffold(
        title = "\u0628\u0631\u0646\u0627\u0645\u0647 \u067e\u062e\u0634 \u0647\u0641\u062a\u0647",
        onBack = { navController.popBackStack() },
    ) { padding ->
        // The weekday row, the day header and the day's programs (ListContentLambda).
        Box(Modifier.padding(padding)) {
            // The content lambda is invoked directly with the current composer and a changed value
            // of 0.
            ListContentLambda(today, counts, selectedDay, navController, selected).invoke(currentComposer, 0)
        }
    }
}

/**
 * Shows either a fixed-height placeholder card with an icon and a message when the day has no
 * programs, or a lazy list of ProgramCard rows, one per program, in the order given. dayIndex only
 * picks the accent colour passed to each card, and onProgramClick is called with the tapped item.
 */
@Composable
fun DayProgramContent(programs: List<ScheduleItem>, dayIndex: Int, onProgramClick: (ScheduleItem) -> Unit) {
    val isDark = LocalDarkTheme.current
    // An empty list never reaches the LazyColumn, so the placeholder keeps a fixed 180dp height
    // instead of collapsing to nothing.
    if (programs.isEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .height(180.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(if (isDark) Color(0xFF121214).copy(alpha = 0.5f) else ThemeColors.cardBackground(isDark))
                .border(1.dp, ThemeColors.cardBorder(isDark), RoundedCornerShape(20.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box(
                    modifier = Modifier
                        .size(64.dp)
                        .clip(RoundedCornerShape(18.dp))
                        .background(if (isDark) Color.White.copy(alpha = 0.04f) else ThemeColors.chipBackground(isDark)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(Icons.emptySchedule, null, Modifier.size(30.dp), tint = ThemeColors.secondaryText(isDark))
                }
                Spacer(Modifier.height(12.dp))
                Text(
                    "\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0631\u0648\u0632 \u062b\u0628\u062a \u0646\u0634\u062f\u0647",
                    color = ThemeColors.secondaryText(isDark),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    } else {
        // Rows are addressed by index 0 until programs.size, so the list must not change between
        // counting and reading; the bottom padding of 24dp keeps the last card off the screen
        // edge.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(16.dp, 4.dp, 16.dp, 24.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Each row a ProgramCard (ListItemLambda).
            items(programs.size, itemContent = ListItemLambda(dayIndex, onProgramClick as Function1<Any?, Any?>, programs) as @Composable LazyItemScope.(Int) -> Unit)
        }
    }
}

/**
 * Single-line pill with an optional leading icon, used by ProgramCard for the time, type, new, and
 * season/episode badges; both colours come from the caller.
 */
@Composable
@JvmName("DayLabel")
fun DayLabel(backgroundColor: Color, contentColor: Color, text: String, icon: ImageVector? = null) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(9.dp))
            .background(backgroundColor)
            .padding(horizontal = 7.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and its 3dp gap appear only when an icon is given, so text-only badges stay
        // narrow.
        if (icon != null) {
            Icon(icon, null, modifier = Modifier.size(11.dp), tint = contentColor)
            Spacer(Modifier.width(3.dp))
        }
        Text(
            text = text,
            color = contentColor,
            fontSize = 9.5.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
    }
}

/**
 * Header row for one day: a glowing dot, the day name, an optional today badge, the program count
 * and a divider line. index must lie in 0..6 because it indexes both dayColors and dayNames.
 */
@Composable
fun DayHeader(index: Int, count: Int, isToday: Boolean) {
    val isDark = LocalDarkTheme.current
    val dayColor = dayColors[index]
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(10.dp)
                .shadow(6.dp, CircleShape, ambientColor = dayColor, spotColor = dayColor)
                .clip(CircleShape)
                .background(dayColor),
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = dayNames[index],
            color = ThemeColors.primaryText(isDark),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // The today badge uses a fixed amber tone, independent of the day's accent, so it reads
        // the same on every day.
        if (isToday) {
            Spacer(Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0xFFFBBF24).copy(alpha = 0.12f))
                    .border(1.dp, Color(0xFFFBBF24).copy(alpha = 0.2f), RoundedCornerShape(8.dp))
                    .padding(horizontal = 8.dp, vertical = 2.dp),
            ) {
                Text("\u0627\u0645\u0631\u0648\u0632", color = Color(0xFFFBBF24), fontSize = 9.sp, fontWeight = FontWeight.SemiBold)
            }
        }
        Spacer(Modifier.width(8.dp))
        // The count is shown after PersianNumbers.toPersianDigits converts its decimal string,
        // followed by a fixed suffix.
        Text(
            PersianNumbers.toPersianDigits(count.toString()) + " \u0628\u0631\u0646\u0627\u0645\u0647",
            color = ThemeColors.secondaryText(isDark),
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the 1dp divider all width left after the labels, so it stretches to the
        // row's end.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
                .background(ThemeColors.divider(isDark)),
        )
    }
}

/**
 * Horizontal lazy row with one WeekdayChip per entry in counts; the chip's position is its day
 * index, and tapping it passes that index to onSelect. selectedIndex and todayIndex only change
 * styling.
 */
@Composable
@JvmName("WeekdayRowBody")
fun WeekdayRow(selectedIndex: Int, todayIndex: Int, counts: ArrayList<Int>, onSelect: (Int) -> Unit) {
    val isDark = LocalDarkTheme.current
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // counts.size decides how many chips appear; with the seven counts built by
        // WeekScheduleScreen that is one per day.
        items(counts.size) { day ->
            WeekdayChip(
                index = day,
                isSelected = day == selectedIndex,
                isToday = day == todayIndex,
                count = counts[day],
                isDark = isDark,
                onClick = { onSelect(day) },
            )
        }
    }
}

/** The weekday chips in a restart group that app.download.ui.ActionContent kind 1 restarts. */
@Suppress("UNCHECKED_CAST")
fun WeekdayRow(selectedIndex: Int, todayIndex: Int, counts: ArrayList<Int>, onSelect: (Int) -> Unit, composer: Composer, changed: Int) {
    // The fixed key identifies this group in the composition, so it must stay the same for the
    // group to be matched across recompositions.
    val restart = composer.startRestartGroup(-1995213254)
    restart.run { WeekdayRow(selectedIndex, todayIndex, counts, onSelect) }
    // endRestartGroup returns null when the group has no scope to restart, so the restart lambda
    // is only registered otherwise; it carries the same arguments and changed flags.
    restart.endRestartGroup()?.updateScope(ActionContent(selectedIndex, todayIndex, counts, onSelect, changed) as (Composer, Int) -> Unit)
}

/**
 * One tappable day chip; isSelected switches it from a bordered card look to a solid day-coloured
 * fill with a tinted shadow, isToday adds a leading dot, and a count above zero adds a round
 * number badge.
 */
@Composable
fun WeekdayChip(
    index: Int,
    isSelected: Boolean,
    isToday: Boolean,
    count: Int,
    isDark: Boolean,
    onClick: () -> Unit,
) {
    val color = dayColors[index]
    // The shadow is added only when selected and sits ahead of clip in the chain, so the glow
    // belongs to the selected chip alone.
    val base = if (isSelected) {
        Modifier.shadow(
            elevation = 14.dp,
            shape = RoundedCornerShape(12.dp),
            ambientColor = color.copy(alpha = 0.3f),
            spotColor = color.copy(alpha = 0.3f),
        )
    } else {
        Modifier
    }
    // clickable comes before padding, so the whole rounded chip, padding included, is the touch
    // target; the border turns transparent when selected so the fill's edge is not outlined.
    Row(
        modifier = base
            .clip(RoundedCornerShape(12.dp))
            .background(if (isSelected) color else ThemeColors.cardBackground(isDark))
            .border(1.dp, if (isSelected) Color.Transparent else ThemeColors.cardBorder(isDark), RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 9.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The today dot is white on a selected chip and amber otherwise, so it stays visible
        // against the solid day colour.
        if (isToday) {
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .clip(CircleShape)
                    .background(if (isSelected) Color.White else Color(0xFFFBBF24)),
            )
            Spacer(Modifier.width(6.dp))
        }
        Text(
            text = dayNames[index],
            color = if (isSelected) Color.White else ThemeColors.tertiaryText(isDark),
            fontSize = 12.sp,
            fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Medium,
        )
        // Days without programs show no badge, so a count of zero is never displayed as a number.
        if (count > 0) {
            Spacer(Modifier.width(6.dp))
            Box(
                modifier = Modifier
                    .size(18.dp)
                    .clip(CircleShape)
                    .background(if (isSelected) Color.White else color),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = PersianNumbers.toPersianDigits(count.toString()),
                    color = if (isSelected) Color(0xFF1E293B) else Color.White,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}

/**
 * Card for one ScheduleItem: a poster or a gradient placeholder with a day-coloured strip, a text
 * column with title, subtitle, badges and episode info, and a chevron. The whole card is clickable
 * through onClick, and dayIndex picks its accent from dayColors.
 */
@Composable
fun ProgramCard(program: ScheduleItem, dayIndex: Int, onClick: () -> Unit) {
    val isDark = LocalDarkTheme.current
    val color = dayColors[dayIndex]
    // The type's detectState result is destructured into a badge label and a colour; that colour
    // also tints the placeholder gradient.
    val (typeLabel, typeColor) = program.type.detectState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(if (isDark) Color(0xFF111425).copy(alpha = 0.6f) else ThemeColors.cardBackground(isDark))
            .border(1.dp, ThemeColors.cardBorder(isDark), RoundedCornerShape(18.dp))
            .clickable(onClick = onClick)
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .width(80.dp)
                .height(112.dp)
                .clip(RoundedCornerShape(12.dp)),
        ) {
            val imageUrl = program.poster
            // A null or empty poster falls back to the gradient box, so AsyncImage is never given
            // a blank URL.
            if (!imageUrl.isNullOrEmpty()) {
                AsyncImage(
                    model = ImageModels.fromUrl(imageUrl),
                    contentDescription = program.title,
                    modifier = Modifier.fillMaxSize(),
                )
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Brush.linearGradient(listOf(color.copy(alpha = 0.35f), typeColor.copy(alpha = 0.25f)))),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(Icons.image, null, Modifier.size(28.dp), tint = Color.White.copy(alpha = 0.2f))
                }
            }
            // This strip is the Box's last child, so it is drawn over the bottom of the poster or
            // placeholder.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(3.dp)
                    .background(color),
            )
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            // An empty title is replaced by a fixed fallback text so the line never renders blank.
            Text(
                text = program.title.ifEmpty { "\u0628\u062f\u0648\u0646 \u0639\u0646\u0648\u0627\u0646" },
                color = ThemeColors.primaryText(isDark),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            val subtitle = program.titleEn
            if (!subtitle.isNullOrEmpty()) {
                Spacer(Modifier.height(2.dp))
                Text(
                    text = subtitle,
                    color = ThemeColors.secondaryText(isDark),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            Spacer(Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                // Times of at least five characters that contain a colon are cut to their first
                // five, so "20:30:00" becomes "20:30", while "9:30" or a time without a colon
                // passes unchanged; null or empty times show no badge.
                program.time?.takeIf { it.isNotEmpty() }?.let { time ->
                    DayLabel(
                        color.copy(alpha = 0.14f),
                        color,
                        PersianNumbers.toPersianDigits(if (time.length >= 5 && time.contains(':')) time.substring(0, 5) else time),
                        Icons.clock,
                    )
                }
                // The type badge is always shown, unlike the time and new badges, which depend on
                // the data.
                DayLabel(typeColor.copy(alpha = 0.14f), typeColor, typeLabel)
                if (program.isNew) {
                    DayLabel(
                        Color(0xFF10B981).copy(alpha = 0.15f),
                        Color(0xFF10B981),
                        "\u062c\u062f\u06cc\u062f",
                    )
                }
            }
            val season = program.seasonNumber
            val episode = program.episodeNumber
            // The season and episode line appears only when both numbers are present; with just
            // one of them nothing is shown.
            if (season != null && episode != null) {
                Spacer(Modifier.height(6.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    DayLabel(
                        if (isDark) Color.White.copy(alpha = 0.04f) else ThemeColors.chipBackground(isDark),
                        ThemeColors.tertiaryText(isDark),
                        "\u0641\u0635\u0644 ${PersianNumbers.toPersianDigits(season.toString())} \u00b7 \u0642\u0633\u0645\u062a ${PersianNumbers.toPersianDigits(episode.toString())}",
                    )
                }
            }
            val quote = program.episodeTitle
            // The episode title is wrapped in guillemets and shown dimmed in the day colour,
            // limited to one ellipsised line.
            if (!quote.isNullOrEmpty()) {
                Spacer(Modifier.height(6.dp))
                Text(
                    text = "\u00ab$quote\u00bb",
                    color = color.copy(alpha = 0.55f),
                    fontSize = 10.sp,
                    fontStyle = FontStyle.Italic,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        Spacer(Modifier.width(8.dp))
        // The chevron circle uses the day colour at low alpha for fill and border, matching the
        // card's other accents.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(color.copy(alpha = 0.12f))
                .border(1.dp, color.copy(alpha = 0.2f), CircleShape),
        ) {
            Icon(Icons.chevron, null, modifier = Modifier.size(16.dp), tint = color)
        }
    }
}

/**
 * JsonNull is itself a JsonPrimitive whose content is the text "null", so it is checked first and
 * mapped to a Kotlin null; any other primitive returns its content string.
 */
fun primitiveContentOrNull(element: JsonPrimitive): String? =
    if (element is JsonNull) null else element.content

/** The day names under the name the schedule's lowered pieces read. */
@JvmField val weekdayNames: List<String> = dayNames

/** DayProgramContent as lowered code calls it: the day first, the programs after the composer. */
fun DayProgramContent(dayIndex: Int, changed: Int, onProgramClick: (ScheduleItem) -> Unit, composer: Composer, programs: List<ScheduleItem>) =
    composer.run { DayProgramContent(programs, dayIndex, onProgramClick) }

/** WeekScheduleScreen as a restart lambda (player.ui.ScreenRouter kind 2) reruns it, with the composer handed on. */
fun WeekScheduleScreen(navController: NavController, viewModel: ScheduleViewModel, composer: Composer, changed: Int) =
    composer.run { WeekScheduleScreen(navController, viewModel) }
