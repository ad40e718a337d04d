package app.update.install

/** Where the app update stands; [UpdateInstaller] holds the current one. */
sealed interface UpdateState

/** No update offered. */
data object IdleState : UpdateState

// The jobs and the install receiver name the states so.
typealias UpdateAvailable = Available
typealias UpdateDownloading = Downloading
typealias UpdateNeedsPermission = NeedsInstallPermission
typealias UpdateInstalling = Installing
typealias UpdateFailed = Failed

/** A failed update step whose message is shown to the user. */
class UpdateException(message: String) : Exception(message)
