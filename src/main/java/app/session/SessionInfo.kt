package app.session

/** A signed-in account on this device, as its row (app.login AccountRow) shows it. */
data class SessionInfo(val name: String, val phone: String)
