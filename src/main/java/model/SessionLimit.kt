package model

/** The sign-in screens' names for the 409 answer (too many devices) and its sessions, as app.auth.model holds them. */
typealias SessionLimit = app.auth.model.SessionLimitReached

typealias DeviceSession = app.auth.model.ActiveSession
