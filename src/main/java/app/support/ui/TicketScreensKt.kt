/*
 * Builds the Compose screens for support tickets: a list screen with a header card, per-status
 * counts and one row per ticket, plus a bottom sheet for creating a new ticket.
 * SupportTicketsScreen collects the view model's uiState and passes its tickets to TicketStatsRow
 * and TicketListItem. It also reacts to the toast and create-success flags, clearing each after
 * acting on it. The rows, chips and counts all read ticket status strings, and statusColor and
 * statusLabel turn those strings into a tint and a label, with a shared fallback for null or
 * unlisted values. The sheet's submission goes back to the view model through createTicket, and
 * every color is taken from UpdateUiUtils using the current theme flag.
 */
package app.support.ui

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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.icons.AppIcons
import app.chat.ui.AppScaffold
import app.theme.LocalThemeFlag
import app.update.ui.UpdateUiUtils
import top.valromex.donghova.features.support.data.DepartmentDto
import top.valromex.donghova.features.support.data.TicketDto
import app.persian.PersianDate
import app.persian.PersianNumbers.toPersianDigits

/**
 * Shows the chosen department in a rounded field and opens a dropdown of all departments when the
 * field is tapped. The caller owns the selection and learns of a choice only through onSelect; the
 * only state kept here is whether the menu is open.
 */
@Composable
fun DepartmentSelector(
    departments: List<DepartmentDto>,
    selected: DepartmentDto?,
    onSelect: (DepartmentDto) -> Unit,
) {
    val isDark = LocalThemeFlag.current
    // Both dismissing the menu and picking an item set this back to false, so the menu never stays
    // open after a choice.
    var expanded by remember { mutableStateOf(false) }

    Box(modifier = Modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(UpdateUiUtils.inputBackground(isDark))
                .border(1.dp, UpdateUiUtils.borderColor(isDark), RoundedCornerShape(12.dp))
                .clickable { expanded = true }
                .padding(horizontal = 14.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null selection or a selected department with a null name both show the fixed
            // placeholder text. In the second case the text is still drawn in the primary color,
            // because the color check looks at selected rather than at the name.
            val displayText = selected?.name ?: "دپارتمان"
            Text(
                text = displayText,
                modifier = Modifier.weight(1.0f),
                // A chosen department is shown in the primary text color, the placeholder in the secondary one
                color = if (selected != null) UpdateUiUtils.textPrimary(isDark) else UpdateUiUtils.textSecondary(isDark),
                fontSize = 14.sp
            )
            Icon(
                AppIcons.ChevronDown,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = UpdateUiUtils.iconTint(isDark)
            )
        }

        // The menu is anchored to the enclosing Box, so it opens over the field row that toggles
        // it.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(UpdateUiUtils.cardBackground(isDark))
        ) {
            // Each department becomes one item, and a null or blank name gets a fixed fallback
            // label so the item still has text to tap. An empty list gives an empty menu.
            departments.forEach { department ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = department.name?.takeIf { it.isNotBlank() } ?: "بدون نام",
                            fontSize = 13.sp,
                            color = UpdateUiUtils.textPrimary(isDark)
                        )
                    },
                    onClick = {
                        onSelect(department)
                        expanded = false
                    }
                )
            }
        }
    }
}

/**
 * Modal sheet for creating a ticket. It owns the form state (selected department, subject and
 * message) and hands it, together with the department list, to SupportSheetContent. The department
 * id that comes back on submit is turned into a department object again before onSubmit is called.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TicketListSheet(
    departments: List<DepartmentDto>,
    submitting: Boolean,
    onDismiss: () -> Unit,
    onSubmit: (DepartmentDto?, String, String) -> Unit,
) {
    val isDark = LocalThemeFlag.current
    // Because this is keyed on departments, a new list (for example, one that arrives while the
    // sheet is open) resets the selection to the first department. If the list is empty, the
    // selection becomes null.
    val selected = remember(departments) { mutableStateOf(departments.firstOrNull()) }
    // Subject and message are remembered without a key, so a change to the department list keeps
    // the typed text. Both start empty each time the sheet enters composition.
    val subject = remember { mutableStateOf("") }
    val message = remember { mutableStateOf("") }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = UpdateUiUtils.sheetBackground(isDark)
    ) {
        // The first commit's form: department, subject and message fields and the submit button,
        // which sends nothing until a department is chosen and hands on its id with the raw
        // subject and message.
        val submit: (String, String, String) -> Unit = { id, subjectText, messageText ->
            onSubmit(departments.firstOrNull { it.id == id }, subjectText, messageText)
        }
        // SupportSheetContent receives !submitting along with the form state. The submit lambda
        // above finds the department by id in the current list, and an id that matches no
        // department reaches onSubmit as null.
        with(SupportSheetContent(isDark, departments, selected, !submitting, submit, subject, message)) { invoke() }
    }
}

/**
 * Themed text input built on BasicTextField. The placeholder and the editable text share one
 * decorated Box, so the placeholder sits underneath the text. minHeight is read in dp: the default
 * 0 adds no minimum, while a value such as 120f keeps the box at least 120.dp tall for multi-line
 * input.
 */
@Composable
fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    singleLine: Boolean = true,
    minHeight: Float = 0f,
) {
    val isDark = LocalThemeFlag.current
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        textStyle = TextStyle(color = UpdateUiUtils.textPrimary(isDark), fontSize = 14.sp),
        singleLine = singleLine,
        cursorBrush = SolidColor(UpdateUiUtils.accentColor(isDark)),
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = minHeight.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(UpdateUiUtils.inputBackground(isDark))
                    .border(1.dp, UpdateUiUtils.borderColor(isDark), RoundedCornerShape(12.dp))
                    .padding(horizontal = 14.dp, vertical = 12.dp)
            ) {
                // The placeholder depends only on whether the value is empty, not on focus. It
                // stays visible in a focused field until the first character is typed.
                if (value.isEmpty()) {
                    Text(placeholder, color = UpdateUiUtils.textSecondary(isDark), fontSize = 14.sp)
                }
                // decorationBox must call innerTextField, or the editable text is not drawn at
                // all.
                innerTextField()
            }
        }
    )
}

/**
 * One summary tile: an icon badge tinted with tint, the number passed through toPersianDigits, and
 * a single-line title. The caller supplies the modifier so that several tiles can split a Row by
 * weight.
 */
@Composable
fun StatCard(
    modifier: Modifier,
    title: String,
    value: Int,
    tint: Color,
    icon: ImageVector,
    isDark: Boolean,
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .background(if (isDark) Color.White.copy(alpha = 0.03f) else UpdateUiUtils.cardBackground(isDark))
            .border(1.dp, UpdateUiUtils.borderColor(isDark), RoundedCornerShape(14.dp))
            .padding(horizontal = 10.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(30.dp)
                .clip(RoundedCornerShape(9.dp))
                .background(tint.copy(alpha = 0.14f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                icon,
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = tint
            )
        }
        Spacer(Modifier.height(7.dp))
        Text(
            toPersianDigits(value.toString()),
            color = UpdateUiUtils.textPrimary(isDark),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(2.dp))
        Text(
            title,
            color = UpdateUiUtils.textSecondary(isDark),
            fontSize = 9.sp,
            maxLines = 1
        )
    }
}

/**
 * Pill that shows statusLabel in the statusColor tint. The fill uses the tint at 14% alpha and the
 * border at 30%, so null or unlisted statuses get the same look as the shared fallback color.
 */
@Composable
fun StatusChip(status: String?) {
    val statusTint = statusColor(status)
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(statusTint.copy(alpha = 0.14f))
            .border(1.dp, statusTint.copy(alpha = 0.3f), RoundedCornerShape(20.dp))
            .padding(horizontal = 10.dp, vertical = 4.dp)
    ) {
        Text(
            statusLabel(status),
            color = statusTint,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Full-width button with a gradient from the accent color to the accent at 75% alpha. While
 * loading is true, clicks are disabled and a spinner replaces the label, so a request in flight
 * cannot be sent a second time from this button.
 */
@Composable
fun SubmitButton(loading: Boolean, onClick: () -> Unit) {
    val isDark = LocalThemeFlag.current
    val accent = UpdateUiUtils.accentColor(isDark)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(Brush.horizontalGradient(listOf(accent, accent.copy(alpha = 0.75f))))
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
                "ارسال تیکت",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Fixed banner with a brand-tinted gradient and an icon. It takes no parameters and reads only the
 * theme flag.
 */
@Composable
fun SupportHeaderCard() {
    val isDark = LocalThemeFlag.current
    val brand = UpdateUiUtils.brandColor
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Brush.linearGradient(listOf(brand.copy(alpha = 0.14f), Color.White.copy(alpha = 0.02f))))
            .border(1.dp, brand.copy(alpha = 0.25f), RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(brand.copy(alpha = 0.2f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                AppIcons.Headset,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = brand
            )
        }
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1.0f)) {
            Text(
                "تیم پشتیبانی کهکشان",
                color = UpdateUiUtils.textPrimary(isDark),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(3.dp))
            Text(
                "هر سوالی داری از ما بپرس · پاسخ کمتر از ۲ ساعت",
                color = UpdateUiUtils.textSecondary(isDark),
                fontSize = 10.5.sp
            )
        }
    }
}

/**
 * Entry screen for the ticket list. The view model comes from Hilt unless one is passed in. Toasts
 * and sheet closing are driven by flags in uiState, while whether the sheet is open is held
 * locally.
 */
@Composable
fun SupportTicketsScreen(
    navController: NavController,
    viewModel: SupportViewModel = hiltViewModel(),
) {
    val isDark = LocalThemeFlag.current
    // collectAsState makes this composable recompose on every new uiState. Each read of .value, in
    // the layout or inside the effects, sees the latest snapshot.
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // This flag is held with plain remember, so a configuration change recreates the screen with
    // the sheet closed.
    var showSheet by remember { mutableStateOf(false) }

    // This effect is keyed on the message itself. Clearing it after the toast sets the key back to
    // null, so a later identical message still counts as a change and shows again. Without the
    // clear, a repeated message would keep the same key and never be shown.
    LaunchedEffect(uiState.value.toastMessage) {
        uiState.value.toastMessage?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            viewModel.clearToastMessage()
        }
    }

    // The == true check leaves the sheet open when createSuccess is null or false. Clearing the
    // flag afterwards lets the next successful create change the key and close the sheet again.
    LaunchedEffect(uiState.value.createSuccess) {
        if (uiState.value.createSuccess == true) {
            showSheet = false
            viewModel.clearCreateSuccess()
        }
    }

    AppScaffold(
        title = "تیکت‌های پشتیبانی",
        onBack = { navController.popBackStack() },
        actions = {
            IconButton(onClick = { showSheet = true }) {
                Icon(
                    Icons.Filled.Add,
                    contentDescription = null,
                    tint = UpdateUiUtils.textPrimary(isDark)
                )
            }
        },
        content = {
            val tickets = uiState.value.tickets
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The header card and the stats row are always the first two items, even when
                // there are no tickets, so the stats then show three zeros.
                item { SupportHeaderCard() }
                item { TicketStatsRow(tickets) }
                // SupportItemContent is added only during a load that has no tickets yet. A reload
                // while tickets are already listed keeps the existing rows and does not add this
                // item.
                if (uiState.value.loading && tickets.isEmpty()) item { with(SupportItemContent) { invoke() } }
                // Each row navigates to "tickets/<id>". For example, ticket id 42 opens
                // "tickets/42".
                items(tickets) { ticket ->
                    TicketListItem(ticket) { navController.navigate("tickets/${ticket.id}") }
                }
            }
        }
    )

    // The sheet is composed only while showSheet is true, so its remembered form state starts
    // fresh each time it opens.
    if (showSheet) {
        TicketListSheet(
            departments = uiState.value.departments,
            submitting = uiState.value.isSubmitting,
            onDismiss = { showSheet = false },
            onSubmit = { department, subject, message -> viewModel.createTicket(department, subject, message) }
        )
    }
}

/**
 * Shows three counts taken from the ticket list. For statuses [open, answered, closed,
 * waiting_customer] the total is 4, the open count is 2 and the resolved count is 1. "answered"
 * and null statuses count only toward the total.
 */
@Composable
fun TicketStatsRow(tickets: List<TicketDto>) {
    val isDark = LocalThemeFlag.current
    val total = tickets.size
    // Open tickets include those under review and those waiting for the customer
    val openCount = tickets.count {
        it.status == "open" || it.status == "in_progress" || it.status == "waiting_customer"
    }
    // The resolved count includes both "resolved" and "closed". Any new status has to be added to
    // these filters and to statusColor and statusLabel to appear consistently.
    val resolvedCount = tickets.count { it.status == "resolved" || it.status == "closed" }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        StatCard(
            Modifier.weight(1.0f),
            "کل تیکت‌ها",
            total,
            UpdateUiUtils.textPrimary(isDark).copy(alpha = 0.85f),
            AppIcons.Ticket,
            isDark
        )
        StatCard(
            Modifier.weight(1.0f),
            "باز / در بررسی",
            openCount,
            UpdateUiUtils.infoColor,
            AppIcons.Pending,
            isDark
        )
        StatCard(
            Modifier.weight(1.0f),
            "حل شده",
            resolvedCount,
            UpdateUiUtils.successColor,
            AppIcons.CheckCircle,
            isDark
        )
    }
}

/**
 * One clickable ticket row: a status bar, the subject, a time line, a status chip and a chevron.
 * The bar and the chip both use statusColor, so they always share the same tint.
 */
@Composable
fun TicketListItem(ticket: TicketDto, onClick: () -> Unit) {
    val isDark = LocalThemeFlag.current
    val statusTint = statusColor(ticket.status)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(if (isDark) Color.White.copy(alpha = 0.03f) else UpdateUiUtils.cardBackground(isDark))
            .border(1.dp, UpdateUiUtils.borderColor(isDark), RoundedCornerShape(14.dp))
            .clickable(onClick = onClick)
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Colored status bar on the leading edge
        Box(
            modifier = Modifier
                .width(4.dp)
                .height(48.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(statusTint)
        )
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1.0f)) {
            // A null subject shows a fixed fallback text. A long subject is kept to one line and
            // cut off with an ellipsis.
            Text(
                ticket.subject ?: "بدون موضوع",
                color = UpdateUiUtils.textPrimary(isDark),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(Modifier.height(4.dp))
            // updatedAt is used when present, and createdAt otherwise. If the formatter returns an
            // empty string, the line shows the status label instead of a time.
            val timeText = PersianDate.formatRelativeTime(ticket.updatedAt ?: ticket.createdAt)
            Text(
                if (timeText.isEmpty()) statusLabel(ticket.status) else timeText,
                color = UpdateUiUtils.textSecondary(isDark),
                fontSize = 11.sp
            )
        }
        Spacer(Modifier.width(10.dp))
        StatusChip(ticket.status)
        Spacer(Modifier.width(8.dp))
        Icon(
            AppIcons.ChevronLeft,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = UpdateUiUtils.textSecondary(isDark)
        )
    }
}

/**
 * Maps a status string to a tint. "closed" and every unlisted or null status share one fixed
 * color, and "answered" and "resolved" both use successColor. StatusChip and the row bar use this
 * function, while the stat tiles use their own fixed tints.
 */
fun statusColor(status: String?): Color = when (status) {
    "closed" -> Color(4285231744L)
    "in_progress" -> Color(4284524026L)
    "answered", "resolved" -> UpdateUiUtils.successColor
    "open" -> UpdateUiUtils.infoColor
    "waiting_customer" -> UpdateUiUtils.brandColor
    else -> Color(4285231744L)
}

/**
 * Maps a status string to a display label, with one fixed label for null or unlisted values.
 * "answered" and "resolved" share a color but get different labels here.
 */
fun statusLabel(status: String?): String = when (status) {
    "closed" -> "بسته شده"
    "in_progress" -> "در حال بررسی"
    "answered" -> "پاسخ داده شد"
    "resolved" -> "حل شده"
    "open" -> "باز"
    "waiting_customer" -> "در انتظار شما"
    else -> "نامشخص"
}
