/*
 * Reads the nearest ViewModelStoreOwner from the composition, through Y.value, for code that holds
 * an explicit Composer.
 */
package app.owner

import Y.value
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object ViewModelOwners {
    /** LocalViewModelStoreOwner.current: null when none is in scope. */
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? = composer.value { LocalViewModelStoreOwner.current }
}
