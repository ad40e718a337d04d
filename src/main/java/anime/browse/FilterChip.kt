@file:JvmName("BrowseScreenKt")

package anime.browse

import androidx.compose.runtime.Composable

/** The type chip under the name lowered callers use. */
@Composable
fun FilterChip(filter: TypeFilter, selected: Boolean, isDark: Boolean, onClick: () -> Unit) = TypeChip(filter, selected, isDark, onClick)
