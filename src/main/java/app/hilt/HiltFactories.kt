/*
 * Provides a static create that returns the ViewModel factory that
 * ComposeHelpers.hiltViewModelFactory builds for an owner within a composition.
 */
package app.hilt

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.update.ui.ComposeHelpers

object HiltFactories {
    @JvmStatic
    fun create(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory = ComposeHelpers.hiltViewModelFactory(owner, composer)
}
