/*
 * Lays out the new-ticket sheet: a title, a department picker, subject and message fields, and a
 * submit button. Field values and the selected department live in MutableState objects held by the
 * caller. Edits are written straight into them, so the caller sees every change. The submit click
 * is a DepartmentSubmitAction built from onSubmit and those states. Whether the button is enabled
 * comes from submitEnabled, not from the field contents.
 */
package app.support.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ThemeColors
import app.wallet.ui.DepartmentSubmitAction
import top.valromex.donghova.features.support.data.DepartmentDto

class SupportSheetContent(
    private val loading: Boolean,
    private val departments: List<DepartmentDto>,
    private val selectedDepartment: MutableState<DepartmentDto?>,
    private val submitEnabled: Boolean,
    private val onSubmit: (String, String, String) -> Unit,
    private val subjectState: MutableState<String>,
    private val messageState: MutableState<String>,
) {
     @Composable
        operator fun ColumnScope.invoke() {

        // The two paddings stack, so the bottom edge gets 40.dp in total.
        val sheetModifier = Modifier
            .padding(20.dp)
            .padding(bottom = 20.dp)

        Column(
            modifier = sheetModifier
        ) {
            Text(
                text = "تیکت جدید",
                color = ThemeColors.textColor(loading),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(Modifier.height(16.dp))

            // انتخاب دپارتمان
            if (departments.isNotEmpty()) {
                // The picker and its spacer appear only when departments is non-empty. With an
                // empty list the subject field follows the title spacer directly.
                showDepartment(
                    departments = departments,
                    selected = selectedDepartment.value,
                    onSelect = {
                        selectedDepartment.value = it
                    }
                )

                Spacer(Modifier.height(10.dp))
            }


            // فیلد موضوع
            showInputField(
                value = subjectState.value,
                onValueChange = { subjectState.value = it },
                placeholder = "موضوع (حداقل ۵ کاراکتر)",

                )

            Spacer(Modifier.height(10.dp))

            // فیلد پیام
            showInputField(
                value = messageState.value,
                onValueChange = { messageState.value = it },
                placeholder = "پیام شما (حداقل ۱۰ کاراکتر)...",
                false,
                minHeight = 120.dp
            )

            Spacer(Modifier.height(20.dp))

            // دکمه ارسال
            val action = remember(selectedDepartment, onSubmit) {
                // remember is keyed on the selectedDepartment holder and the onSubmit reference,
                // not on their values. Typing in the fields or picking a department does not
                // rebuild the action, and subjectState and messageState are not keys at all.
                DepartmentSubmitAction(
                    onSubmit,
                    selectedDepartment,
                    subjectState,
                    messageState,
                    2
                )
            }
            showSubmitButton(
                enabled = submitEnabled,
                onClick = action,
                )
        }

    }
}
