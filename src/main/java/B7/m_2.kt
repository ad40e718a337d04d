package B7

import androidx.navigation.NavController

/** A remembered navigation callback (kind 8 in the section lists): opens the route it is given. */
class m_2(private val navController: NavController, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(route: Any?) {
        navController.navigate(route as String)
    }
}
