package app.support.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import top.valromex.donghova.features.support.data.DepartmentDto

// The new-ticket sheet's and the ticket thread's pieces under the names SupportSheetContent and
// TicketContent call; each hands on to the selector, field, button, chip or reply bar of
// TicketScreensKt.kt and TicketDetail.kt.

@Composable
fun showDepartment(departments: List<DepartmentDto>, selected: DepartmentDto?, onSelect: (DepartmentDto) -> Unit) =
    DepartmentSelector(departments, selected, onSelect)

@Composable
fun showInputField(value: String, onValueChange: (String) -> Unit, placeholder: String, singleLine: Boolean = true, minHeight: Dp = 0.dp) =
    InputField(value, onValueChange, placeholder, singleLine, minHeight.value)

@Composable
fun showSubmitButton(enabled: Boolean, onClick: () -> Any?) = showSubmitButton(enabled, onClick, currentComposer, 0)

/** The ticket's status chip in the thread's header row. */
@Composable
fun ButtonsModifier(status: String?) = StatusChip(status)

@Composable
fun ReplyInputBar(value: String, onValueChange: (String) -> Unit, isSending: Boolean, onSend: () -> Unit) =
    ReplyInput(value, onValueChange, isSending, onSend)
