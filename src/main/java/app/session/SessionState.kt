package app.session

/** The signed-in user as the screens show it. */
data class SessionState(
    val id: String? = null,
    val mobile: String? = null,
    val name: String? = null,
    val username: String? = null,
    val email: String? = null,
    val avatar: String? = null,
    val role: String? = null,
    val nationalId: String? = null,
    val creditSeconds: Long? = null,
    val walletBalance: Long? = null,
    val createdAt: String? = null,
    val token: String? = null,
)
