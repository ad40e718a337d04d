package app.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import devices.DeviceLimitInfo
import model.SessionLimit

/** The session-limit dialog's body: DeviceLimitScreen over the sessions of [limit]; busy while not [enabled]. */
@Composable
internal fun RevokeSessionContent(
    limit: SessionLimit,
    enabled: Boolean,
    onRevoke: (String?) -> Unit,
    onDismiss: () -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    (DeviceLimitScreen(DeviceLimitInfo(limit.sessions), !enabled, onRevoke, onDismiss) as (Composer, Int) -> Unit)(currentComposer, 0)
}
