/*
 * Reads the nearest ViewModelStoreOwner from the LocalViewModelStoreOwner composition local, for
 * callers that hold only a Composer.
 */
package app.lifecycle

import Y.value
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object ViewModelOwners {
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? = composer.value { LocalViewModelStoreOwner.current }
}
