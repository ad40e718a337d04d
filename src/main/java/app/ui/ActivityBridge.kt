package app.ui

/** The supertype of UiSupport. */
interface ActivityBridge
