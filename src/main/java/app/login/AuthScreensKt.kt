/*
 * Renders one device session as a tappable row: a tinted device icon, the session name, an
 * optional last-activity line and a fixed danger-coloured chip at the end. The row's single click
 * handler goes straight to the caller's onClick, so tapping anywhere on the row, chip included,
 * triggers it. RevokeSessionDialog forwards its arguments unchanged to RevokeSessionContent inside
 * a Compose Dialog.
 */
package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.chat.ui.Icons
import app.persian.PersianDate
import model.DeviceSession
import model.SessionLimit
import theme.ThemeColors
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The enabled flag only gates the click; a disabled card is drawn exactly like an enabled one.
 */
@Composable
public fun SessionCard(session: DeviceSession, enabled: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White.copy(alpha = 0.04f))
            .clickable(enabled = enabled, onClick = { onClick() })
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(ThemeColors.accent.copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Device,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = ThemeColors.accent,
            )
        }
        Spacer(Modifier.size(12.dp))
        // weight(1f) gives this column all width left after the icon and chip, so the chip stays
        // pinned at the end and a long name is cut to one line rather than pushing it off.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = session.name,
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
            )
            val lastActive = session.lastActive
            if (lastActive != null) {
                // Starts as the raw string, so when lastActive is non-null a line is always shown,
                // either formatted or as received.
                var lastActiveText: String = lastActive
                try {
                    // The timestamp is UTC; only its first 19 characters (date and time) are parsed.
                    val isoPartial = lastActive.take(19).replace("T", " ")
                    // Locale.US keeps the numeric fields parsed the same way whatever the device
                    // locale is.
                    val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    // Without this the fields would be read in the device's default zone, shifting
                    // the parsed instant by the local offset.
                    fmt.timeZone = TimeZone.getTimeZone("UTC")
                    val date = fmt.parse(isoPartial)
                    if (date != null) {
                        lastActiveText = "آخرین فعالیت: " + PersianDate.formatDateTime(date)
                    }
                } catch (e: Throwable) {
                    // An unparseable timestamp is shown as received.
                }
                Text(
                    text = lastActiveText,
                    color = Color.White.copy(alpha = 0.4f),
                    fontSize = 10.sp,
                    maxLines = 1,
                );
            }
        }
        // Purely visual; it has no click handler of its own and relies on the row's.
        Box(modifier = Modifier
            .clip(RoundedCornerShape(9.dp))
            .background(ThemeColors.danger.copy(alpha = 0.15f))
            .padding(horizontal = 12.dp, vertical = 7.dp)) {
            Text(
                text = "خروج و ورود",
                color = ThemeColors.danger,
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
            );
        }
    }
}

/**
 * Both the dialog's dismiss request (back press or outside tap) and the content's own dismiss
 * action end up calling onDismiss.
 */
@Composable
public fun RevokeSessionDialog(
    limit: SessionLimit,
    enabled: Boolean,
    onRevoke: Function1<String?, Unit>,
    onDismiss: () -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        RevokeSessionContent(limit, enabled, onRevoke, onDismiss);
    }
}
