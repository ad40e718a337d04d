package app.update.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.reflect.KClass

/** The view model of [modelClass] in [owner], with the owner's default factory. */
object ViewModelUtils {
    @Composable
    fun <VM : ViewModel> createViewModel(owner: ViewModelStoreOwner, modelClass: KClass<VM>, key: String?, extras: CreationExtras): VM =
        viewModel(modelClass, owner, key, null, extras)
}
