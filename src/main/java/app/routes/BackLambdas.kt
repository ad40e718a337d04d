package app.routes

import androidx.navigation.NavController

/** The remembered back callbacks of the lowered screens; kind 18 is the plans screen's header. */
class BackLambdas(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
