/*
 * Draws a request's status as a small chip: a row clipped to 8dp corners on the status colour at
 * 14% alpha, holding a 12dp icon and an 11sp bold label in the full colour. The composer is handed
 * on through run.
 */
package requests

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.requests.ui.RequestStatus
import Y.run

/** A request's status as a chip: its icon and label in its colour (restarted by player.ui.ComposableAdapter's case 2). */
fun RequestStatusBadge(status: RequestStatus, composer: Composer, changed: Int) = composer.run {
    // The background comes before the padding, so the tinted fill covers the padded area around
    // the icon and label.
    Row(
        Modifier.clip(RoundedCornerShape(8.dp)).background(status.color.copy(alpha = 0.14f)).padding(horizontal = 8.dp, vertical = 3.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description leaves the icon decorative, so the label alone carries the
        // status's meaning.
        Icon(status.icon, null, Modifier.size(12.dp), tint = status.color)
        Text(status.label, color = status.color, fontSize = 11.sp, fontWeight = FontWeight.Bold)
    }
}
