/*
 * Builds the downloads screen from two sources: system DownloadManager entries and the app's own
 * download history records. queryDownloads reads the system entries into a remembered list, which
 * a poller started by LaunchedEffect keeps refreshing. Each system entry becomes a DownloadRow,
 * and each history record becomes an AnimeDownloadCard. Both share DetailText pills, DeleteButton
 * and the size text from formatBytes. A deletion is not carried out at once; it is stored in a
 * pending state that shows a confirmation AlertDialog. DownloadSummary shows a count card, and its
 * overload reruns it inside a restart group.
 */
package top.valromex.donghova.features.profile.presentation

import Y.run
import android.app.DownloadManager
import android.content.Context
import android.support.v4.media.session.resolveImageUrl
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DeleteOutline
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil3.compose.AsyncImage
import app.ui.icons.AppIcons
import app.chat.ui.ScreenScaffold
import kotlinx.coroutines.delay
import theme.LocalDarkTheme
import theme.ThemeColors
import top.valromex.donghova.features.profile.data.DownloadItemDto
import app.persian.PersianDate
import format.localizeDigits

/**
 * A small pill label whose text, background and border all come from one color: the fill at 15%
 * alpha and the outline at 30%. Rows and cards pass a semantic color to tag status, quality or
 * completion.
 */
@Composable
fun DetailText(text: String, color: Color) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(color.copy(alpha = 0.15f), RectangleShape)
            .border(1.dp, color.copy(alpha = 0.3f), RoundedCornerShape(6.dp))
            .padding(horizontal = 7.dp, vertical = 3.dp)
    ) {
        Text(
            text = text,
            color = color,
            fontSize = 9.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * A 36dp square tinted with the danger color. Its description "حذف" is the only text screen
 * readers get for it. The caller supplies the action, and in this screen that action stores a
 * pending deletion rather than deleting.
 */
@Composable
fun DeleteButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(36.dp)
            .clip(RoundedCornerShape(11.dp))
            .background(ThemeColors.danger.copy(alpha = 0.12f), RectangleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Outlined.DeleteOutline,
            contentDescription = "حذف",
            modifier = Modifier.size(18.dp),
            tint = ThemeColors.danger
        )
    }
}

/**
 * Renders one system download. The status code picks a label and color, and only successful
 * entries react to taps and show a play icon.
 */
@Composable
fun DownloadRow(
    item: DeviceDownload,
    onDelete: () -> Unit,
    onOpen: () -> Unit
) {
    val isDark = LocalDarkTheme.current
    // Only the four listed codes get their own label. Any other value, including the failed
    // status, falls to the red failure label.
    val (statusText, statusColor) = when (item.status) {
        DownloadManager.STATUS_PENDING -> "در صف" to Color(0xFF3B82F6)
        DownloadManager.STATUS_RUNNING -> {
            // Integer math on the Long fields before toInt: 512 of 2048 bytes gives 51200 / 2048 =
            // 25. A total of zero or below means the size is unknown, so this yields 0 instead of
            // dividing by zero.
            val pct = if (item.total > 0) (item.downloaded * 100 / item.total).toInt() else 0
            "در حال دانلود ${localizeDigits(pct.toString())}٪" to Color(0xFFF59E0B)
        }
        DownloadManager.STATUS_PAUSED -> "متوقف شده" to Color(0xFF94A3B8)
        DownloadManager.STATUS_SUCCESSFUL -> "کامل شد ✓" to ThemeColors.success
        else -> "ناموفق" to Color(0xFFEF4444)
    }
    // In dark theme the card is a 4% white overlay rather than the theme card color. The same
    // choice appears in AnimeDownloadCard.
    val cardColor = if (isDark) {
        Color(0xFFFFFFFF.toInt()).copy(alpha = 0.04f)
    } else {
        ThemeColors.cardBackground(isDark)
    }
    // This one flag controls three things: whether the row is clickable, whether it shows total or
    // received bytes, and whether the play icon appears.
    val completed = item.status == DownloadManager.STATUS_SUCCESSFUL

    // The border uses the status color at 25% alpha, so the card outline changes color as the
    // download moves between states.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(cardColor, RectangleShape)
            .border(1.dp, statusColor.copy(alpha = 0.25f), RoundedCornerShape(16.dp))
            .clickable(enabled = completed, onClick = onOpen)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(11.dp))
                .background(statusColor.copy(alpha = 0.14f), RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = AppIcons.Download,
                contentDescription = null,
                modifier = Modifier.size(19.dp),
                tint = statusColor
            )
        }
        Spacer(modifier = Modifier.size(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            // queryDownloads turns a null title into an empty string, so untitled entries land
            // here and show the generic label.
            Text(
                text = if (item.title.isBlank()) "فایل" else item.title,
                color = ThemeColors.textPrimary(isDark),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(5.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                DetailText(statusText, statusColor)
                // Finished downloads show their total size, others the bytes received so far
                val sizeBytes = if (completed) {
                    // takeIf maps zero or negative sizes to null. formatBytes then returns null
                    // and the size text is left out.
                    item.total.takeIf { it > 0L }
                } else {
                    item.downloaded.takeIf { it > 0L }
                }
                val sizeText = formatBytes(sizeBytes)
                if (sizeText != null) {
                    Text(
                        text = sizeText,
                        color = ThemeColors.textSecondary(isDark),
                        fontSize = 9.5.sp
                    )
                }
            }
        }
        // The play box is shown only for finished downloads, matching the click gate on the row.
        if (completed) {
            Spacer(modifier = Modifier.size(8.dp))
            Box(
                modifier = Modifier
                    .size(38.dp)
                    .clip(RoundedCornerShape(11.dp))
                    .background(ThemeColors.highlight(isDark).copy(alpha = 0.15f), RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = AppIcons.Play,
                    contentDescription = null,
                    modifier = Modifier.size(17.dp),
                    tint = ThemeColors.highlight(isDark)
                )
            }
        }
        Spacer(modifier = Modifier.size(8.dp))
        DeleteButton(onClick = onDelete)
    }
}

/**
 * Renders one history record. Unlike DownloadRow, the whole card is clickable whatever its
 * completion state, and it always shows the play icon.
 */
@Composable
fun AnimeDownloadCard(
    dto: DownloadItemDto,
    onOpen: () -> Unit,
    onDelete: () -> Unit
) {
    val isDark = LocalDarkTheme.current
    val bgColor = if (isDark) {
        Color(0xFFFFFFFF.toInt()).copy(alpha = 0.04f)
    } else {
        ThemeColors.cardBackground(isDark)
    }

    // When the resolved URL is null or empty, no image loads and the box keeps its placeholder
    // background.
    val posterUrl = resolveImageUrl(dto.posterUrl)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(bgColor, RectangleShape)
            .border(1.dp, ThemeColors.border(isDark), RoundedCornerShape(16.dp))
            .clickable(onClick = onOpen)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(48.dp, 64.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(
                    if (isDark) Color.White.copy(alpha = 0.05f) else ThemeColors.surfaceVariant(isDark),
                    RectangleShape
                )
                .border(1.dp, ThemeColors.border(isDark), RoundedCornerShape(10.dp))
        ) {
            if (!posterUrl.isNullOrEmpty()) {
                AsyncImage(
                    model = posterUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
        Spacer(modifier = Modifier.size(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            // A missing anime title renders as an empty line rather than a fallback label.
            Text(
                text = dto.animeTitle ?: "",
                color = ThemeColors.textPrimary(isDark),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Builds "قسمت N", then " — ", then the episode title. The separator is added only
            // when the number part already exists. For number 12 with title X this gives "قسمت 12
            // — X", with the digits passed through localizeDigits. With neither field present the
            // string is empty.
            val episodePart = buildString {
                val episodeNumber = dto.episodeNumber
                if (episodeNumber != null) {
                    append("قسمت ${localizeDigits(episodeNumber.toInt().toString())}")
                }
                if (!dto.episodeTitle.isNullOrBlank()) {
                    if (this.isNotEmpty()) append(" — ")
                    append(dto.episodeTitle)
                }
            }
            // The spacer sits inside the check, so an empty episode line leaves no gap.
            if (episodePart.isNotEmpty()) {
                Spacer(modifier = Modifier.height(3.dp))
                Text(
                    text = episodePart,
                    color = ThemeColors.textSecondary(isDark),
                    fontSize = 10.5.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            Spacer(modifier = Modifier.height(7.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The quality pill appears only when quality is non-null. A completed value of
                // null counts as not complete.
                dto.quality?.let { DetailText(it, ThemeColors.primary) }
                if (dto.completed == true) {
                    DetailText("کامل", ThemeColors.success)
                }

                // Size and start date are each dropped when absent, either through formatBytes
                // returning null or through an empty date string. The rest are joined with " · ",
                // so a lone date shows with no separator.
                val parts = listOf(
                    formatBytes(dto.bytesDownloaded),
                    PersianDate.formatDateTime(dto.startedAt).let { if (it.isEmpty()) null else it }
                ).filterNotNull()
                if (parts.isNotEmpty()) {
                    Text(
                        text = parts.joinToString(" · "),
                        color = ThemeColors.textSecondary(isDark),
                        fontSize = 9.5.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }

        Spacer(modifier = Modifier.size(8.dp))
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(ThemeColors.highlight(isDark).copy(alpha = 0.15f), RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = AppIcons.Play,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = ThemeColors.highlight(isDark)
            )
        }

        Spacer(modifier = Modifier.size(8.dp))
        DeleteButton(onClick = onDelete)
    }
}

/**
 * Compose appends a Composer and an Int to composable parameters. The JvmName keeps this
 * function's JVM name apart from the three-argument overload below.
 */
@Composable
@JvmName("DownloadSummaryBody")
fun DownloadSummary(count: Int) {
    val isDark = LocalDarkTheme.current
    // The success color drives the gradient start, the border and the icon tint. The gradient ends
    // at a near-transparent white.
    val accent = ThemeColors.success
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(
                Brush.linearGradient(
                    listOf(accent.copy(alpha = 0.14f), Color.White.copy(alpha = 0.02f))
                )
            )
            .border(1.dp, accent.copy(alpha = 0.22f), RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(accent.copy(alpha = 0.18f), RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = AppIcons.Download,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = accent
            )
        }
        Spacer(modifier = Modifier.size(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "دانلودهای من",
                color = ThemeColors.textPrimary(isDark),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(3.dp))
            // The count passes through localizeDigits before the suffix is added.
            Text(
                text = "${localizeDigits(count.toString())} فایل دانلود شده",
                color = ThemeColors.textMuted(isDark),
                fontSize = 10.5.sp
            )
        }
    }
}

/** The summary card of finished downloads in a restart group that ProfileCountContent restarts. */
@Suppress("UNCHECKED_CAST")
fun DownloadSummary(count: Int, composer: Composer, changed: Int) {
    // startRestartGroup and endRestartGroup must be called as a pair around the content.
    val restart = composer.startRestartGroup(-1348709655)
    restart.run { DownloadSummary(count) }
    // endRestartGroup returns null when nothing needs a recompose scope, and the safe call then
    // skips updateScope. Otherwise the lambda from ProfileCountContent becomes the rerun entry.
    restart.endRestartGroup()?.updateScope(ProfileCountContent(count, changed) as (Composer, Int) -> Unit)
}

@Suppress("UNCHECKED_CAST")
@Composable
fun DownloadsScreen(
    navController: NavController,
    viewModel: ProfileViewModel = hiltViewModel()
) {
    val isDark = LocalDarkTheme.current
    val ui by viewModel.uiState.collectAsState()
    // The remembered state object stays the same across recompositions, while apply overwrites its
    // value each time. The content lambda below therefore always reads the latest collected ui.
    val uiState = remember { mutableStateOf(ui) }.apply { value = ui }
    val context = LocalContext.current
    // The first system query runs during the first composition. remember keeps the list across
    // recompositions, and the poller writes updated lists into it.
    val downloads = remember { mutableStateOf<Any?>(queryDownloads(context)) }

    // Keeps the progress of system downloads current while the screen is shown
    LaunchedEffect(Unit, block = DownloadPoller(context, downloads as MutableState<List<DeviceDownload>>))

    // The removal waiting for confirmation: a DeviceFile, a history Entry or the clear-all
    // ProfileInfoProvider.
    val pendingDelete = remember { mutableStateOf<Any?>(null) }
    // A non-null value shows the dialog. Dismissing clears it back to null, which removes the
    // dialog on the next recomposition.
    val target = pendingDelete.value as RemovableItem?
    if (target != null) {
        AlertDialog(
            onDismissRequest = { pendingDelete.value = null },
            confirmButton = { (ProfileSettingsContent(target, viewModel, context, pendingDelete, downloads) as (Composer, Int) -> Unit)(currentComposer, 0) },
            dismissButton = { (ProfileStateContent(0, pendingDelete) as (Composer, Int) -> Unit)(currentComposer, 0) },
            title = { (ProfileTextContent(0, target) as (Composer, Int) -> Unit)(currentComposer, 0) },
            text = { (ProfileTextContent(1, target) as (Composer, Int) -> Unit)(currentComposer, 0) }
        )
    }

    // Back pops the navigation stack. The body is delegated to ProfileScreen2, which receives the
    // shared downloads and pendingDelete states.
    ScreenScaffold(
        title = "دانلودها",
        onBack = { navController.popBackStack() }
    ) {
        (ProfileScreen2(isDark, context, uiState, navController, downloads, pendingDelete) as (Composer, Int) -> Unit)(currentComposer, 0)
    }
}

/**
 * Returns null for null, zero or negative input, so every caller can leave the text out. Units are
 * binary: 1,572,864 bytes is at least 1,048,576, so it shows 1.5 megabytes. Below 1,048,576 the
 * size is whole kilobytes rounded down, so 1000 bytes gives 0.
 */
fun formatBytes(bytes: Long?): String? {
    if (bytes == null || bytes <= 0L) return null
    return when {
        // 1073741824 is 1024 cubed. Gigabyte and megabyte values keep one decimal place before
        // their digits are localized.
        bytes >= 1073741824L -> localizeDigits(String.format("%.1f", bytes.toDouble() / 1073741824L)) + " گیگابایت"
        bytes >= 1048576L -> localizeDigits(String.format("%.1f", bytes.toDouble() / 1048576L)) + " مگابایت"
        else -> localizeDigits((bytes / 1024L).toString()) + " کیلوبایت"
    }
}

/** Reads all entries of the system download manager; any failure yields an empty list. */
fun queryDownloads(context: Context): List<DeviceDownload> {
    return try {
        // A missing DownloadManager service yields an empty list rather than an error.
        val dm = context.getSystemService(DownloadManager::class.java) ?: return emptyList()
        val result = ArrayList<DeviceDownload>()
        // An unfiltered Query returns every entry the manager holds, whatever its status.
        val cursor = dm.query(DownloadManager.Query()) ?: return emptyList()
        cursor.use { c ->
            val idCol = c.getColumnIndex("_id")
            val titleCol = c.getColumnIndex("title")
            val statusCol = c.getColumnIndex("status")
            val bytesCol = c.getColumnIndex("bytes_so_far")
            val totalCol = c.getColumnIndex("total_size")
            // Only the URI index is checked for -1. A failure reading any other column ends in the
            // catch below, which returns an empty list.
            val uriCol = c.getColumnIndex("local_uri")

            while (c.moveToNext()) {
                // A null title becomes an empty string, which DownloadRow shows as its generic
                // label.
                val title = c.getString(titleCol) ?: ""
                result.add(
                    DeviceDownload(
                        id = c.getLong(idCol),
                        title = title,
                        status = c.getInt(statusCol),
                        downloaded = c.getLong(bytesCol),
                        total = c.getLong(totalCol),
                        localUri = if (uriCol >= 0) c.getString(uriCol) else null
                    )
                )
            }
        }
        // sortedWith returns a new sorted list, and that list is what the try expression yields.
        result.sortedWith(ReverseOrderComparator())
    } catch (_: Throwable) {
        // Catching Throwable means any failure, whether from the service, the query or the cursor,
        // leaves the screen with no system downloads instead of crashing.
        emptyList()
    }
}

/** DownloadsScreen as a restart lambda (player.ui.ScreenRouter kind 3) reruns it, with the composer handed on. */
fun DownloadsScreen(navController: NavController, viewModel: ProfileViewModel, composer: Composer, changed: Int) =
    composer.run { DownloadsScreen(navController, viewModel) }
