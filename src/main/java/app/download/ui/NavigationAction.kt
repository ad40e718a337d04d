/*
 * Runs one navigation step chosen by action and reads what it needs from a holder whose value type
 * depends on that action. Callers must pair each action with a holder of the matching type, or the
 * cast throws.
 */
package app.download.ui

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

internal class NavigationAction(
    private val navController: NavController,
    private val webViewHolder: MutableState<*>,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                // A true holder value opens plans, and false opens the login route.
                val route = if (webViewHolder.value as Boolean) "plans" else "auth/login"
                navController.navigate(route)
            }
            1 -> {
                // Actions 1 and 2 both open the watch party for the held code: code "ab12" gives
                // "watch-party/ab12".
                val code = webViewHolder.value as String
                navController.navigate("watch-party/" + code)
            }
            2 -> {
                val code = webViewHolder.value as String
                navController.navigate("watch-party/" + code)
            }
            // Steps back in the web history first and only calls navController.popBackStack() when there is
            // none.
            3 -> {
                val view = webViewHolder.value as WebView?
                if (view != null && view.canGoBack()) {
                    view.goBack()
                } else {
                    navController.popBackStack()
                }
            }
            else -> {
                // Any other action value behaves exactly like 3.
                val view = webViewHolder.value as WebView?
                if (view != null && view.canGoBack()) {
                    view.goBack()
                } else {
                    navController.popBackStack()
                }
            }
        }
    }
}
