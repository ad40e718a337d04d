package model

/** The sign-in screens' name for the 409 device-limit error. */
typealias SessionLimit = app.auth.model.SessionLimitReached
