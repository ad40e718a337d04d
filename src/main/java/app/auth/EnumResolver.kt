package app.auth

interface EnumResolver {
    /**
     * Refreshes the stored tokens with [refreshToken].
     */
    suspend fun parse(refreshToken: String): AuthResult
}
