@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object V_2 {
    @JvmStatic
    fun j(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The view model that keeps the SavedStateHandles of [owner]'s view models. */
    @JvmStatic
    fun i(owner: ViewModelStoreOwner): ViewModel = owner.savedStateHandlesVM
}
