package updater

import androidx.lifecycle.ViewModel
import update.UpdateRepository

/**
 * Hands the update state of the app-wide [UpdateRepository] to the screen.
 */
class UpdateViewModel(private val repository: UpdateRepository) : ViewModel() {
    val state = repository.state
}
