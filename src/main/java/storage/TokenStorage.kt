package storage

/** DI's name for the token store. */
typealias TokenStorage = app.auth.storage.TokenStore
