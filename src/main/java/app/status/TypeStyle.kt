package app.status

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import app.download.ui.HomeViewModel as AnimeTypesViewModel
import theme.LocalDarkTheme
import theme.ThemeColors

/**
 * Label and colour of an anime type key ("series", "movie"...): the label the catalog's type list
 * gives it, and the palette colour of its position there. A key the list lacks keeps its raw text
 * and the first colour (the composable form of app.ui.UiSupport.typeLabelAndColor).
 */
@Composable
fun String.detectState(): Pair<String, Color> {
    val types = hiltViewModel<AnimeTypesViewModel>().types.collectAsState().value
    val dark = LocalDarkTheme.current
    val index = types.indexOfFirst { it.key == this }
    val palette = listOf(
        ThemeColors.primary(dark), ThemeColors.secondary, ThemeColors.tertiary,
        ThemeColors.accent, ThemeColors.highlight, ThemeColors.muted,
    )
    return if (index < 0) this to palette[0] else types[index].label to palette[index % palette.size]
}
