package auth

import menu.MenuState

/** Gives the menu items an AuthViewModel offers. */
object NodeReceivers {
    @JvmStatic
    fun getNodeReceiver(viewModel: AuthViewModel): MenuState = viewModel.menu
}
