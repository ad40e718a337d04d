@file:JvmName("SubscriptionScreensKt")
@file:JvmMultifileClass

package subscription.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import app.graphics.Color2
import app.persian.PersianNumbers
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

// Members and steps that the lowered plans screen (SubscriptionScreens.kt) calls and Compose or no file holds.

/** The plans route: the first commit's showSubscriptionPlansScreen, which resolves its SubscriptionViewModel2. */
@Composable
fun showSubscriptionScreen(navController: NavController) = showSubscriptionPlansScreen(navController, null, currentComposer, 0)

/** The plans screen as player.ui.ScreenRouter (kind 10) restarts it, over the view model it holds. */
fun showSubscriptionScreen(navController: NavController, viewModel: SubscriptionViewModel2, composer: Composer, changed: Int) =
    showSubscriptionPlansScreen(navController, viewModel, composer, changed)

/** Ends a node (true) or a replace group (false), as the lowered code closes what it opened. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** The restart block of a scope: setting it is updateScope. */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("a restart block is only set")
    set(value) = updateScope(value)

/** A boxed colour's packed value. */
val Color2.value: Long get() = packedValue

/** Boxes a Color as the lowered code boxes one. */
fun Color2(color: Color): Color2 = Color2(color.value.toLong())

/** A Toman price in Persian digits with thousands separators. */
fun PersianNumbers.formatPrice(value: Long): String = formatPersianNumber(value)

/** A payment link opens the payment page; the link is then cleared. */
@Suppress("UNUSED_PARAMETER")
fun RouteEffect(uiState: State<*>, completion: Continuation<*>?, navController: NavController, vm: SubscriptionViewModel2):
    suspend CoroutineScope.() -> Unit = {
    val url = (uiState.value as PlansUi).paymentUrl
    if (url != null) {
        navController.navigate("payment-webview/" + URLEncoder.encode(url, "UTF-8"))
        vm.state.update { it.copy(paymentUrl = null) }
    }
}

/** A message shows as a toast once. */
@Suppress("UNUSED_PARAMETER")
fun MessageEffect(uiState: State<*>, context: Context, vm: SubscriptionViewModel2, completion: Continuation<*>?):
    suspend CoroutineScope.() -> Unit = {
    val message = (uiState.value as PlansUi).message
    if (message != null) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        vm.state.update { it.copy(message = null) }
    }
}

/** A purchase without sign-in opens sign-in. */
@Suppress("UNUSED_PARAMETER")
fun CloseEffect(uiState: State<*>, completion: Continuation<*>?, navController: NavController, vm: SubscriptionViewModel2):
    suspend CoroutineScope.() -> Unit = {
    if ((uiState.value as PlansUi).needsLogin) {
        vm.state.update { it.copy(needsLogin = false) }
        navController.navigate("auth/login")
    }
}

/** A free checkout goes to the user's subscription in place of the plans and of the subscription page they were opened from. */
@Suppress("UNUSED_PARAMETER")
fun CompletedEffect(context: Context, vm: SubscriptionViewModel2, navController: NavController, uiState: State<*>, completion: Continuation<*>?):
    suspend CoroutineScope.() -> Unit = {
    if ((uiState.value as PlansUi).freeCheckoutSuccess) {
        vm.state.update { it.copy(freeCheckoutSuccess = false) }
        Toast.makeText(context, "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0634\u0645\u0627 \u0641\u0639\u0627\u0644 \u0634\u062f", Toast.LENGTH_SHORT).show()
        val earlier = navController.currentBackStack.value.any { it.destination.route == "subscription" }
        navController.navigate("subscription") { popUpTo(if (earlier) "subscription" else "plans") { inclusive = true } }
    }
}
