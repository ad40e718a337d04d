package app.kit

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** The owner's view model of the class, made by the factory (what hiltViewModel() resolves). */
object ViewModelResolver {
    @JvmStatic
    fun <T : ViewModel> resolve(cls: Class<T>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, extras: CreationExtras, composer: Composer): T =
        ViewModelProvider.create(owner.viewModelStore, factory, extras).get(cls.kotlin)
}
