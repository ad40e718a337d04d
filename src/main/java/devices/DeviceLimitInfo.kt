package devices

import model.DeviceSession

/** What the device-limit card lists: the account's open sessions, one of which the user signs out. */
class DeviceLimitInfo(@JvmField val devices: List<DeviceSession>)
