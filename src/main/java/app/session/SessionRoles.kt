package app.session

/** An admin account: the subscription screen shows it the admin notice instead of the plans. */
fun SessionState.isPrivileged(): Boolean = role == "admin"

/** The account's own standing counts as subscribed (admins), beside a plan on the server. */
fun SessionState.hasSubscription(): Boolean = isPrivileged()
