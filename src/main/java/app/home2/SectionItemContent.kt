/*
 * Implements the Compose lambda shape (scope, composer, changed flags) as a class, so a lazy list
 * item can draw a section header through BuiltinHeaderRow. kind 0 and kind 1 use fixed fallback
 * titles, icons and routes for the continue-watching and schedule headers. Any other kind derives
 * the icon, color and route from section.key. Every click navigates with the held NavController,
 * so the routes named here must exist in its graph.
 */
package app.home2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.chat.ui.Icons
import androidx.compose.ui.graphics.Color
import app.home2.model.HomeSection
import androidx.compose.ui.graphics.vector.ImageVector
import theme.ThemeColors

/**
 * Renders the header row of a [HomeSection]. [kind] selects the continue-watching (0),
 * schedule (1) or generic section variant.
 */
internal class SectionItemContent(
    val section: HomeSection,
    val compact: Boolean,
    val onItemClick: NavController,
    val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override operator fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            // The section's own title and subtitle override the built-in texts. Compact mode fixes
            // the color at primary, and non-compact mode uses colorFor(false).
            0 -> BuiltinHeaderRow(
                title = section.title ?: "ادامه تماشا",
                subtitle = section.subtitle ?: "از همان‌جا که رها کردی",
                icon = Icons.movies,
                color = if (compact) ThemeColors.primary else ThemeColors.colorFor(compact),
                onClick = { onItemClick.navigate("watching") },
                composer = composer,
            )
            1 -> BuiltinHeaderRow(
                title = section.title ?: "برنامه پخش هفته",
                subtitle = section.subtitle ?: "تقویم پخش دونگه‌های در حال پخش",
                icon = Icons.schedule,
                color = if (compact) ThemeColors.highlight else ThemeColors.colorFor(compact),
                onClick = { onItemClick.navigate("schedule") },
                composer = composer,
            )
            else -> {
                // Only the popular and movies keys get their own icon. Every other key, including
                // latest, gets the generic one.
                val icon: ImageVector = when (section.key) {
                    "popular" -> Icons.popular
                    "movies" -> Icons.movies
                    else -> Icons.generic
                }
                val color: Color = when {
                    // Compact popular headers use a hard-coded ARGB color and compact movies
                    // headers use accent. Every other combination falls back to colorFor(compact),
                    // so non-compact popular and movies headers look like any other section.
                    section.key == "popular" && compact -> Color(0xFFEC4899)
                    section.key == "movies" && compact -> ThemeColors.accent
                    else -> ThemeColors.colorFor(compact)
                }
                // With no title the raw key is shown. The popular and latest keys open their
                // lists; any other key opens the browse screen.
                BuiltinHeaderRow(
                    title = section.title ?: section.key,
                    subtitle = section.subtitle,
                    icon = icon,
                    color = color,
                    onClick = { onItemClick.navigate(if (section.key == "popular" || section.key == "latest") section.key else "search") },
                    composer = composer,
                )
            }
        }
    }
}
