package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.auth.storage.TokenStore
import app.update.install.UpdateAvailable
import updater.UpdateViewModel

/**
 * The start destination. A forced update that the server has offered by then keeps the user here; otherwise a
 * stored access token opens home and its absence opens sign-in, the splash leaving the back stack either way.
 * One offered later is held by UpdateStateDialog above every route, which neither a button nor back dismisses.
 */
@Composable
fun SplashScreen(navController: NavController) {
    val update by hiltViewModel<UpdateViewModel>().state.collectAsState()
    val context = LocalContext.current
    val forced = (update as? UpdateAvailable)?.info?.force == true
    LaunchedEffect(forced) {
        if (forced) return@LaunchedEffect
        val token = TokenStore(context.applicationContext).getToken("access_token")
        navController.navigate(if (token.isNullOrEmpty()) "auth/login" else "home") {
            popUpTo("splash") { inclusive = true }
        }
    }
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (forced) Text("نسخه‌ی جدید اپ لازم است؛ لطفاً به‌روزرسانی کنید", color = MaterialTheme.colorScheme.onBackground)
        else CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
    }
}
