package app.download.ui

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import s2.L_2

internal class NavigationAction(
    private val navController: L_2,
    private val webViewHolder: MutableState<*>,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        // The holder's value type depends on the action: Boolean for 0, String for 1 and 2,
        // WebView or null otherwise. A mismatch throws ClassCastException.
        when (action) {
            0 -> {
                val route = if (webViewHolder.value as Boolean) "plans" else "auth/login"
                L_2.n(navController, route, null, 6)
            }
            1 -> {
                val code = webViewHolder.value as String
                L_2.n(navController, "watch-party/" + code, null, 6)
            }
            2 -> {
                val code = webViewHolder.value as String
                L_2.n(navController, "watch-party/" + code, null, 6)
            }
            // Steps back in the web history first and only calls navController.o() when there is
            // none.
            3 -> {
                val view = webViewHolder.value as WebView?
                if (view != null && view.canGoBack()) {
                    view.goBack()
                } else {
                    navController.o()
                }
            }
            else -> {
                val view = webViewHolder.value as WebView?
                if (view != null && view.canGoBack()) {
                    view.goBack()
                } else {
                    navController.o()
                }
            }
        }
    }
}
