package mapping

/** The mapper that screen states share: the app's user mapper. */
typealias UserMapper = app.user.UserMapper
