/*
 * Composable content that does one of two jobs, picked by a kind tag that only the public
 * constructors set: a requests header with an animated form and an item count, or a run of
 * department dropdown entries. The private constructor stores state, handler and source untyped,
 * and invoke casts them back by kind. Each constructor's argument order must therefore match the
 * casts in its branch.
 */
package app.requests.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui.CircularIndicator
import app.persian.PersianNumbers.formatPersianNumber
import app.update.ui.AppTypography
import theme.ThemeColors
import top.valromex.donghova.features.support.data.DepartmentDto

@Suppress("UNCHECKED_CAST")
class ListContentLambda private constructor(
    val kind: Int,
    val isPersian: Boolean,
    val state: MutableState<*>,
    val handler: Any?,
    val source: Any?
) {

    /**
     * Kind 0: showForm becomes state, the view model becomes handler and uiState becomes source.
     */
    constructor(
        showForm: MutableState<Boolean>,
        uiState: MutableState<RequestsUi>,
        vm: RequestsViewModel,
        isPersian: Boolean
    ) : this(0, isPersian, showForm, vm, uiState)

    /**
     * Kind 1: expanded becomes state, onSelect becomes handler and the department list becomes
     * source.
     */
    constructor(
        items: List<DepartmentDto>,
        onSelect: (DepartmentDto) -> Unit,
        isPersian: Boolean,
        expanded: MutableState<Boolean>
    ) : this(1, isPersian, expanded, onSelect, items)

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val vm = handler as RequestsViewModel
                val uiState = source as MutableState<RequestsUi>
                CircularIndicator.drawIndicator(0, null, 0, 0, m0.f_2(0, @Composable { RequestsHeaderIcon() }, true), currentComposer, 0)
                Spacer(Modifier.height(14.dp))
                // The form shows or hides as the showForm flag changes, and reading it here makes
                // the block recompose.
                AnimatedVisibility(visible = (state as State<Boolean>).value) {
                    AnimatedContentLambda(vm, uiState)(this)
                }
                // The count line appears only when there are requests; the size goes through
                // formatPersianNumber and is followed by a fixed label.
                if (uiState.value.items.isNotEmpty()) {
                    val text = formatPersianNumber(uiState.value.items.size.toString()) +
                        " \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u00b7 \u0645\u0631\u062a\u0628\u200c\u0634\u062f\u0647 \u0628\u0631 \u0627\u0633\u0627\u0633 \u0631\u0623\u06cc"
                    Text(text, color = AppTypography.secondaryColor(isPersian), fontSize = 11.sp)
                    Spacer(Modifier.height(10.dp))
                }
            }
            else -> {
                val onSelect = handler as (DepartmentDto) -> Unit
                val expanded = state as MutableState<Boolean>
                for (department in source as List<DepartmentDto>) {
                    // Each department gives one entry, and a null name shows as a dash; a click
                    // reports the department first and then closes the menu by setting expanded to
                    // false.
                    DropdownMenuItem(
                        text = { Text(department.name ?: "-", color = ThemeColors.primaryText(isPersian), fontSize = 13.sp) },
                        onClick = {
                            onSelect(department)
                            expanded.value = false
                        }
                    )
                }
            }
        }
    }
}
