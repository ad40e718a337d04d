package update

/** The update repository DI builds and hands to the update screen and the install receiver. */
typealias UpdateRepository = app.update.install.UpdateInstaller
