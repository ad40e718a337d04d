/*
 * Gets the ViewModel of a class from an owner's store through Compose's viewModel, run inside
 * composer.value with the composer passed in by hand; the key is null, so the store's default key
 * for the class is used and repeated calls with one owner share one instance.
 */
package app.ui.compat

import Y.value
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

object ViewModels {
    /** viewModel(modelClass, owner, factory = factory, extras = extras). */
    @JvmStatic
    fun <T : ViewModel> viewModel(
        modelClass: Class<T>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer,
    ): T = composer.value { viewModel(modelClass.kotlin, owner, null, factory, extras) }
}
