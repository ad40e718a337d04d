package O

import affiliate.ui.LoginPrompt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import Y.run

/** A list item over the nav controller (kind 4: the earnings list's sign-in prompt, which opens the sign-in route). */
class n_2(private val kind: Int, private val navController: NavController) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.run { LoginPrompt(onLoginClick = { navController.navigate("auth/login") }) }
        }
    }
}
