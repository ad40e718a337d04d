package app.util2

/** LoginViewModel's name for the 409 device-limit error. */
typealias SessionLimitError = app.auth.model.SessionLimitReached
