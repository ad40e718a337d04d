package auth

/** DI's name for the auth repository. */
typealias AuthRepository = app.auth.repo.AuthRepositoryImpl
