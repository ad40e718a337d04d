/*
 * Draws the header row of the anime list screens as a restartable composable written out by hand.
 * It opens a restart group, draws the row, then registers DispatchLambda as the group's restart.
 * Compose can then redraw just the header with the same arguments.
 */
package app.font

import Y.run
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.wallet.ui.DispatchLambda

object FontScreens {
    /** A list screen's header: back, [icon] in [color], [title] and how many [items] it lists. Restarted by app.wallet.ui.DispatchLambda kind 3. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ScreenHeader(title: String, color: Long, icon: ImageVector, navController: NavController, items: List<*>, composer: Composer, changed: Int) {
        // This key identifies the group to the composer, so it must stay the same between
        // compositions.
        val restart = composer.startRestartGroup(1187204563)
        restart.run {
            // color holds packed colour bits, as AnimeListScreens passes Color.value.toLong().
            val tint = Color(color.toULong())
            val onBackground = MaterialTheme.colorScheme.onBackground
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Back goes up the navigation stack rather than to a fixed route.
                IconButton(onClick = { navController.navigateUp() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "بازگشت", tint = onBackground)
                }
                Icon(icon, null, tint = tint)
                Spacer(Modifier.width(8.dp))
                // weight(1f) gives the title all the width that is left, which pushes the count to
                // the end of the row.
                Text(title, Modifier.weight(1f), color = onBackground, fontWeight = FontWeight.Bold)
                // The count is the list's length; a list of 24 items shows "24".
                Text(items.size.toString(), Modifier.padding(horizontal = 16.dp), color = tint)
            }
        }
        // endRestartGroup returns null when the group needs no restart, and ?. then skips
        // registering. DispatchLambda must carry every argument, so a restart draws the same
        // header.
        restart.endRestartGroup()?.updateScope(DispatchLambda(title, color, icon, navController, items, changed) as (Composer, Int) -> Unit)
    }
}
