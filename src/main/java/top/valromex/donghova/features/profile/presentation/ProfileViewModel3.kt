/*
 * Shared state holder for the profile screen. Its dependencies and the mutable uiState are public,
 * so the helper classes in this package can read the repositories and write new state copies
 * directly. Creating the view model starts one subscription and profile load.
 */
package top.valromex.donghova.features.profile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import top.valromex.donghova.features.credit.data.CreditApi
import top.valromex.donghova.features.profile.presentation.SubscriptionLoader
import top.valromex.donghova.features.profile.presentation.ProfileUiState
import app.auth.repo.AuthRepositoryImpl
import app.auth.storage.TokenStore
import app.profile.ProfileRepository
import theme.ThemeSettings

@HiltViewModel
class ProfileViewModel3 @Inject constructor(
    val repo: ProfileRepository,
    val auth: AuthRepositoryImpl,
    val storage: TokenStore,
    val theme: ThemeSettings,
    val credit: CreditApi
) : ViewModel() {

    /**
     * Helpers replace the whole value with copies. The UI should collect uiStateFlow, the
     * read-only view below.
     */
    val uiState = MutableStateFlow(ProfileUiState())
    val uiStateFlow: StateFlow<ProfileUiState> = uiState.asStateFlow()

    val themeFlow = theme.flow
    init {
        viewModelScope.launch {
            // Runs in viewModelScope, so the load is cancelled if the view model is cleared first.
            SubscriptionLoader(this@ProfileViewModel3).load()
        }
    }

    /** The theme switch of the profile tab: the stored choice flips, and MainActivity follows it. */
    fun toggleTheme() {
        // The current flag is read and then written back inverted, inside a coroutine.
        viewModelScope.launch { theme.setDarkTheme(!theme.darkTheme.value) }
    }
}
