package app.actions

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import top.valromex.donghova.features.profile.presentation.DownloadsUi
import top.valromex.donghova.features.profile.presentation.LinksDateRowItem
import top.valromex.donghova.features.profile.presentation.ProfileSectionContent
import top.valromex.donghova.features.profile.presentation.ProfileStateContent

/**
 * The downloads list that ProfileScreen2 lays out (kind 1): the summary of finished files, the
 * device's downloads, then the link history under its header. Each row's removal goes into
 * [selectionState], which the page's confirm dialog reads.
 */
class ProfileItemAction(
    private val itemsState: MutableState<*>,
    private val isDark: Boolean,
    private val context: Context,
    private val selectionState: MutableState<*>,
    private val uiState: MutableState<*>,
    private val navigator: NavController,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val downloads = itemsState.value as List<*>
        val history = (uiState.value as DownloadsUi).items
        scope.item { (ProfileStateContent(1, itemsState) as (Composer, Int) -> Unit)(currentComposer, 0) }
        scope.items(downloads.size) { ProfileSectionContent(downloads, context, selectionState, 0)(this, it) }
        if (history.isNotEmpty()) {
            scope.item { LinksDateRowItem(selectionState as MutableState<Any?>, isDark) }
            scope.items(history.size) { ProfileSectionContent(history, navigator, selectionState, 1)(this, it) }
        }
    }
}
