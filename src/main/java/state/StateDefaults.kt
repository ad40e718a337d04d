package state

import mapping.UserMapper

/** What every ScreenState starts from unless it overrides it. */
object StateDefaults {
    val defaultMapper: UserMapper = UserMapper
}
