package lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.login.SessionCard
import devices.DeviceLimitInfo

/** The device-limit card's list: one SessionCard a session; a tap hands the session's id to [onDeviceLogout]. */
class DeviceListContent(
    private val info: DeviceLimitInfo,
    private val busy: Boolean,
    private val onDeviceLogout: (String?) -> Unit,
    @Suppress("unused") private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(info.devices, key = { it.id }) { session ->
            SessionCard(session, !busy) { onDeviceLogout(session.id) }
        }
    }
}
