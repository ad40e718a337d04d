package app.session

/**
 * The view model Helpers.checkNotNullWithMessages checks for null (the sign-in screens' LoginViewModel,
 * which is internal to the module); only its being a ViewModel is used.
 */
