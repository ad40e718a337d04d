@file:JvmName("BrowseScreenKt")

package anime.browse

import Y.run
import androidx.compose.runtime.Composer
import app.download.ui.ComposeActionWrapper

/** The type chip (TypeChip) under the name lowered callers use, in a restart group that ComposeActionWrapper (kind 1) restarts. */
@Suppress("UNCHECKED_CAST")
fun FilterChip(filter: TypeFilter, selected: Boolean, isDark: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(-1044372317)
    restart.run { TypeChip(filter, selected, isDark, onClick) }
    restart.endRestartGroup()?.updateScope(ComposeActionWrapper(filter, selected, isDark, onClick, changed, 1) as (Composer, Int) -> Unit)
}
