package app.util2

/** LoginViewModel's name for the 409 sign-in answer. */
typealias SessionLimitError = app.auth.model.SessionLimitReached
