package lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.login.ItemContentLambda
import model.DeviceSession
import devices.DeviceLimitInfo

/** The device-limit card's list: one SessionCard a session, through ItemContentLambda (kind 0); a tap hands the session's id to [onDeviceLogout]. */
class DeviceListContent(
    private val info: DeviceLimitInfo,
    private val busy: Boolean,
    private val onDeviceLogout: (String?) -> Unit,
    @Suppress("unused") private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(info.devices.size, key = { info.devices[it].id }) { index ->
            ItemContentLambda(info.devices, busy, { session -> onDeviceLogout((session as DeviceSession).id) }, 0)(this, index, currentComposer, 0)
        }
    }
}
