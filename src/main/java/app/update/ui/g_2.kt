package app.update.ui

/** The base of ChatSessionData. */
abstract class g_2
