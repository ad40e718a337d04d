/*
 * Draws the sign-in screen from the LoginViewModel's ui state and wires its buttons to remembered
 * AuthActionLambda objects. The composable entry takes the view model from Hilt and opens a
 * restart group around the body. The body collects uiState and mirrors it into a holder that the
 * actions read when tapped. Each button is enabled from the loading flag, the mobile's length and
 * the password. A session limit in the state adds RevokeSessionDialog after the form.
 */
package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import Y.run
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.chat.ui.buttonLabel
import app.chat.ui.textButtonLabel

/**
 * Route auth/login: sign-in with mobile and password, or a one-time code sent to the mobile (after the
 * captcha); links to registration and to a password reset by code. AuthActionLambda runs the taps: kind 1
 * signs in at step 0 (the password) and sends the code at step 1, kind 2 asks for the captcha, then sends
 * the reset code. A session-limit answer opens the dialog that signs another device out.
 */
@Composable
internal fun LoginScreen(navController: NavController) = LoginScreen(navController, hiltViewModel(), currentComposer, 0, 0)

/** The sign-in screen in the restart group that ScreenStateAction (variant 0) restarts. */
@Suppress("UNCHECKED_CAST")
internal fun LoginScreen(navController: NavController, viewModel: LoginViewModel, composer: Composer, changed: Int, default: Int) {
    val restart = composer.startRestartGroup(-1552475301)
    restart.run { LoginScreenBody(navController, viewModel) }
    // endRestartGroup returns null when nothing in the group read state. Otherwise the scope is
    // given ScreenStateAction, carrying the same navigator, view model and changed bits.
    restart.endRestartGroup()?.updateScope(ScreenStateAction(navController, viewModel, changed, 0) as (Composer, Int) -> Unit)
}

@Composable
private fun LoginScreenBody(navController: NavController, viewModel: LoginViewModel) {
    val ui by viewModel.uiState.collectAsState()
    // The holder is remembered once but overwritten on every recomposition. The actions below,
    // built once per view model and navigator, therefore still read the latest ui state.
    val uiHolder = remember { mutableStateOf<Any?>(ui) }.apply { value = ui }
    val captchaGate = remember { mutableStateOf<Any?>(false) }
    // Keyed on the view model and navigator, so a new navigator rebuilds the action instead of
    // leaving it bound to the old one.
    val signIn = remember(viewModel, navController) { AuthActionLambda(viewModel, navController, mutableStateOf(0), uiHolder) }
    val sendCode = remember(viewModel, navController) { AuthActionLambda(viewModel, navController, mutableStateOf(1), uiHolder) }
    // This constructor takes its arguments in another order (holder, gate, navigator, kind). The
    // kind 2 is passed as a plain number rather than as a step state.
    val reset = remember(viewModel, navController) { AuthActionLambda(viewModel, uiHolder, captchaGate, navController, 2) }
    Column(
        Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("ورود به حساب", fontSize = 22.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onBackground)
        // Input kinds follow FormTextField: 1 opens a phone keyboard and 3 hides the password.
        FormField(ui.mobile, viewModel::setPhoneNumber, "شماره موبایل", 1)
        FormField(ui.password, viewModel::setPassword, "رمز عبور", 3)
        showCaptcha(viewModel.tokenRefresher, Modifier.fillMaxWidth())
        ui.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Enabled only while no request runs, the mobile has exactly 11 characters and the
        // password is not empty; a 10-character mobile, for example, keeps it disabled.
        Button(
            onClick = signIn,
            enabled = !ui.isLoading && ui.mobile.length == 11 && ui.password.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
            content = buttonLabel("ورود"),
        )
        // Needs only the 11-character mobile, since the code takes the place of the password.
        TextButton(onClick = sendCode, enabled = !ui.isLoading && ui.mobile.length == 11, content = textButtonLabel("ورود با کد یکبار مصرف"))
        TextButton(onClick = reset, enabled = !ui.isLoading, content = textButtonLabel("فراموشی رمز عبور"))
        TextButton(onClick = { navController.navigate("auth/register") }, content = textButtonLabel("حساب ندارید؟ ثبت‌نام"))
    }
    // Composed only while the state holds a session limit, and after the Column, so it is not part
    // of the scrolling form. Its actions are enabled under the same not-loading rule as the form.
    ui.sessionLimit?.let { limit ->
        RevokeSessionDialog(limit, !ui.isLoading, AuthNavigator(viewModel, navController, 0), viewModel::clearError)
    }
}
