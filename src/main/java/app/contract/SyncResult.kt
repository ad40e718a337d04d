package app.contract

/** What UiSupport.onSetup gives back. */
interface SyncResult
