/*
 * Runs one of two jobs, chosen by mode. With a nonzero mode it refreshes a Registration entry with
 * the given registry, key, saver, value and args. With mode zero it reads the donation form's
 * states and starts a DonationSubmission on the view model's scope. Each source field is cast to a
 * different type in each mode, so a caller must pass values that match the mode it sets.
 */
package app.donate

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.saveable.Registration
import app.saveable.SaveableStateRegistry
import app.saveable.ValueSaver

class DonateLambda(
    val target: Any?,
    val amountSource: Any?,
    val nameSource: Any?,
    val messageSource: Any?,
    val anonymousSource: Any?,
    val methodSource: Any?,
    val mode: Int
) : () -> Unit {

    override fun invoke() {
        if (mode != 0) {
            val saveable = target as Registration
            val context = nameSource as SaveableStateRegistry
            // The entry is registered again only when the registry or the key changed
            var changed = false
            // The registry is compared by identity, so an equal but distinct registry still counts
            // as a change.
            if (saveable.registry !== context) {
                saveable.registry = context
                changed = true
            }
            val str = messageSource as String
            if (saveable.key != str) {
                saveable.key = str
                changed = true
            }
            saveable.valueSaver = amountSource as ValueSaver<Any, Any>
            saveable.value = anonymousSource
            saveable.args = methodSource as Array<Any?>
            val handle = saveable.unregisterHandle
            // Only an entry that already holds a handle is re-registered; one never registered
            // stays unregistered. The old handle is dropped before register() runs.
            if (handle != null && changed) {
                handle.unregister()
                saveable.unregisterHandle = null
                saveable.register()
            }
            return
        }
        val state = amountSource as MutableState<String>
        val value = state.value
        // Amount text that does not parse as a Long becomes 0, so "", "12a" and "1.5" all submit
        // 0.
        val longValue = value.toLongOrNull() ?: 0L
        val description = (nameSource as MutableState<String>).value
        val string = (messageSource as MutableState<String>).value
        val anonymous = (anonymousSource as MutableState<Boolean>).value
        val selectedMethod = (methodSource as MutableState<PaymentMethod>).value

        val viewModel = target as DonationsViewModel
        val scope = viewModel.viewModelScope
        scope.launch(block = DonationSubmission(longValue, viewModel, description, anonymous, selectedMethod, string, null))
    }
}
