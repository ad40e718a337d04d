/*
 * Shows the web page at the given route inside a WebView under a header row whose back action pops
 * the navigation stack, with a centered spinner over it until loading finishes. The
 * WebViewClient's onPageFinished callback is where the web content talks back to Compose: it
 * writes the two remembered state holders, and the change to isLoading recomposes the screen to
 * drop the spinner.
 */
package subscription.ui

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import app.chat.ui.ListItem
import app.theme.LocalThemeFlag
import theme.ThemeColors

@Composable
fun PaymentsScreen(navController: NavController, route: String) {
    val isDark = LocalThemeFlag.current
    val context = LocalContext.current
    // Holds the URL of the most recent page that finished loading, and stays null until the first
    // finish.
    val selectedGateway = remember { mutableStateOf<String?>(null) }
    // Starts true so the spinner shows from the first frame; onPageFinished sets it false, and
    // nothing sets it back to true, so later page loads inside the WebView show no spinner.
    val isLoading = remember { mutableStateOf(true) }

    BackHandler(false) { navController.popBackStack() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.background(isDark))
    ) {
        ListItem("درگاه پرداخت", null, { navController.popBackStack() }, false)

        Box(modifier = Modifier.fillMaxSize()) {
            // The factory runs once when the view is created, so loadUrl is called once and a new
            // route passed on recomposition does not reload the page, since there is no update
            // block.
            AndroidView(
                factory = { ctx ->
                    WebView(ctx).apply {
                        webViewClient = object : WebViewClient() {
                            override fun onPageFinished(view: WebView?, url: String?) {
                                isLoading.value = false
                                selectedGateway.value = url
                            }
                        }
                        loadUrl(route)
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )

            // Placed after the AndroidView in the same Box, so the spinner is drawn on top of the
            // web content.
            if (isLoading.value) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) { CircularProgressIndicator(color = ThemeColors.secondaryAccentColor) }
            }
        }
    }
}
