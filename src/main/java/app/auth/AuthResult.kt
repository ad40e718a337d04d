package app.auth

/** How a token refresh ended: new tokens stored, a passing failure, or the refresh token refused. */
enum class AuthResult { Ok, Failed, Rejected }

/** What the interceptor asks to refresh the tokens: the auth repository. */
typealias TokenRefresher = EnumResolver

/** The session-end signal, by the name the sign-in screens use. */
typealias AuthBridge = network.LogoutBridge
