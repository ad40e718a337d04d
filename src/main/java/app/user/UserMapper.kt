/*
 * Copies each field of the server's user DTO, one to one and unchanged, into the app's session
 * state.
 */
package app.user

import app.session.SessionState
import top.valromex.donghova.features.auth.data.UserDto

object UserMapper {
    fun toSession(user: UserDto): SessionState = SessionState(
        id = user.id,
        mobile = user.mobile,
        name = user.name,
        username = user.username,
        email = user.email,
        avatar = user.avatar,
        role = user.role,
        nationalId = user.nationalId,
        creditSeconds = user.creditSeconds,
        walletBalance = user.walletBalance,
        createdAt = user.createdAt,
    )
}
