package app.stats

import affiliate.ui.StatCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** A stat tile (app.wallet.ui.DispatchLambda kind 2): the earnings page's StatCard, its colour packed in a Long. */
object StatComposables {
    @JvmStatic
    @Composable
    fun StatItem(label: String, value: String, icon: ImageVector, color: Long, modifier: Modifier) =
        StatCard(label, value, icon, Color(color.toULong()), modifier)
}
