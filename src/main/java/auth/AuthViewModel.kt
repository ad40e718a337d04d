package auth

import menu.MenuState

/** Whether a menu is offered, and its items. */
interface AuthViewModel {
    val enabled: Boolean

    val menu: MenuState
}
