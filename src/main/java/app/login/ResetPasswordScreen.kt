/*
 * Drives the one-time code screen for both code sign-in and password reset, inside one restart
 * group. On entry a LaunchedEffect submits the mobile from the route to the view model. A second
 * effect, keyed on the remaining seconds, runs CountdownTicker whenever the count changes. The
 * code is typed into a BasicTextField drawn as boxes; in reset mode, two password fields feed
 * PasswordResetSubmit together with a shared error holder. When the count reaches zero, the
 * captcha and a resend button replace the countdown text.
 */
package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.chat.ui.buttonLabel
import app.chat.ui.textButtonLabel
import app.chat.ui.DispatchLambda
import Y.run
import app.compose.runtime.IntStateRef
import app.download.ui.ToggleOrResetAction
import app.download.ui.ValueUpdater
import kotlinx.coroutines.CoroutineScope

/**
 * Route otp?mobile=&expiresIn=&reset=: the code sent to [mobile], with a countdown of [expiresIn] seconds
 * before it may be sent again. With [reset] it also takes the new password (PasswordResetSubmit checks it);
 * otherwise the code signs in. Restarted by app.chat.ui.DispatchLambda kind 2.
 */
@Suppress("UNCHECKED_CAST")
internal fun ResetPasswordScreen(navController: NavController, mobile: String, expiresIn: Int, reset: Boolean, viewModel: LoginViewModel, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(-1906142717)
    restart.run {
        val ui by viewModel.uiState.collectAsState()
        // This screen has its own view model, so the mobile comes from the route.
        LaunchedEffect(mobile, SubmitPhoneCoroutine(viewModel, mobile, null) as suspend CoroutineScope.() -> Unit)
        // The count starts at expiresIn and is remembered once, so a later change to the route
        // value does not reset it. The ticker and the resend action share this same holder.
        val seconds = remember { IntStateRef(mutableIntStateOf(expiresIn)) }
        var secondsLeft by seconds
        // Keyed on the count itself, so every change to it cancels the effect and launches it
        // again with the same holder.
        LaunchedEffect(secondsLeft) { CountdownTicker(seconds) }
        val password = remember { mutableStateOf("") }
        val confirmPassword = remember { mutableStateOf("") }
        // One message holder serves both password fields and the submit check; when set, it is
        // shown instead of the view model's error.
        val errorMessage = remember { mutableStateOf<String?>(null) }
        Column(
            Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(if (reset) "بازیابی رمز عبور" else "کد تأیید", fontSize = 22.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onBackground)
            Text("کد ارسال‌شده به $mobile را وارد کنید", color = MaterialTheme.colorScheme.onBackground)
            // The code's digits show in OtpBoxesContent's six boxes.
            BasicTextField(
                ui.otp, viewModel::setCode, Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                decorationBox = { OtpBoxesContent(ui.otp)(currentComposer, 0) },
            )
            if (reset) {
                // Typing in either field clears the last check's message (ValueUpdater modes 3 and 4).
                FormField(password.value, ValueUpdater(password as MutableState<Any?>, errorMessage as MutableState<Any?>, 3) as (String) -> Unit, "رمز جدید", 3)
                FormField(confirmPassword.value, ValueUpdater(confirmPassword as MutableState<Any?>, errorMessage as MutableState<Any?>, 4) as (String) -> Unit, "تکرار رمز جدید", 3)
            }
            (errorMessage.value ?: ui.error)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // A new PasswordResetSubmit is built on each composition. The button needs at least
            // four code characters, so three typed digits keep it disabled.
            Button(
                onClick = PasswordResetSubmit(reset, viewModel, password, confirmPassword, errorMessage, navController),
                enabled = !ui.isLoading && ui.otp.length >= 4,
                modifier = Modifier.fillMaxWidth(),
                content = buttonLabel(if (reset) "تغییر رمز" else "ورود"),
            )
            // While the count is above zero only the countdown shows; at zero the captcha and the
            // resend button take its place.
            if (secondsLeft > 0) {
                Text("ارسال دوباره تا $secondsLeft ثانیه", color = MaterialTheme.colorScheme.onBackground)
            } else {
                showCaptcha(viewModel.tokenRefresher, Modifier.fillMaxWidth())
                // The resend action receives the shared seconds holder and the reset flag; it is
                // created on tap, not remembered.
                TextButton(onClick = { ToggleOrResetAction(viewModel, reset, seconds).invoke() }, enabled = !ui.isLoading, content = textButtonLabel("ارسال دوباره کد"))
            }
        }
    }
    // The restart lambda carries every route value and the view model, with kind 2 selecting this
    // screen.
    restart.endRestartGroup()?.updateScope(DispatchLambda(navController, mobile, expiresIn, reset, viewModel, 2) as (Composer, Int) -> Unit)
}
