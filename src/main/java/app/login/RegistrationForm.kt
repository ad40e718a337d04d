/*
 * Holds the registration screen, its restart wrapper, and the field composables that all the
 * sign-in forms in this package draw. RegistrationScreen opens a restart group around its body.
 * The body collects the view model's ui state, writes name, email, password and referral code into
 * it, and enables the submit button only when the first three are filled. FormField composes each
 * field through ListItemRenderer, which draws FormTextField; there the input kind picks the
 * keyboard and whether the text is masked.
 */
@file:JvmName("RegistrationForm")

package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import Y.run
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.chat.ui.buttonLabel
import app.chat.ui.textButtonLabel
import kotlinx.coroutines.flow.update

/**
 * Route auth/register: a new account by email, name and password (and an optional referral code), after the
 * captcha; AuthActionLambda (kind 3) registers it at step 1, the email.
 */
@Composable
internal fun RegistrationScreen(navController: NavController) = RegistrationScreen(navController, hiltViewModel(), currentComposer, 0, 0)

/** The registration screen in the restart group that ScreenStateAction (variant 1) restarts. */
@Suppress("UNCHECKED_CAST")
internal fun RegistrationScreen(navController: NavController, viewModel: LoginViewModel, composer: Composer, changed: Int, default: Int) {
    val restart = composer.startRestartGroup(-1131398420)
    restart.run { RegistrationScreenBody(navController, viewModel) }
    // updateScope is reached only when the group read state; it hands ScreenStateAction the same
    // navigator, view model and changed bits.
    restart.endRestartGroup()?.updateScope(ScreenStateAction(navController, viewModel, changed, 1) as (Composer, Int) -> Unit)
}

@Composable
private fun RegistrationScreenBody(navController: NavController, viewModel: LoginViewModel) {
    val ui by viewModel.uiState.collectAsState()
    // Rewritten on every recomposition, so the submit action, remembered once, reads the current
    // state when tapped.
    val uiHolder = remember { mutableStateOf<Any?>(ui) }.apply { value = ui }
    // Starts at 1, the email step that the submit action acts on; nothing on this screen changes
    // it.
    val step = remember { mutableStateOf<Any?>(1) }
    Column(
        Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("ثبت‌نام", fontSize = 22.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onBackground)
        // Editing the name also clears any error shown, while the email and password go through
        // the view model's setters.
        FormField(ui.name, { v -> viewModel.state.update { it.copy(name = v, error = null) } }, "نام نمایشی", 0)
        // The email is stored in the state's nationalId field, so both the enable check and the
        // submit read it from there.
        FormField(ui.nationalId, viewModel::setUsername, "ایمیل", 2)
        FormField(ui.password, viewModel::setPassword, "رمز عبور", 3)
        // The referral code is trimmed on every keystroke, so a leading or trailing space never
        // stays in it.
        FormField(ui.referralCode, { v -> viewModel.state.update { it.copy(referralCode = v.trim()) } }, "کد معرف (اختیاری)", 0)
        showCaptcha(viewModel.tokenRefresher, Modifier.fillMaxWidth())
        ui.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Requires the name and email to hold at least one non-space character and the password at
        // least one character. A name made only of spaces, for example, keeps the button disabled.
        Button(
            onClick = remember(viewModel, navController) { AuthActionLambda(viewModel, step, navController, uiHolder) },
            enabled = !ui.isLoading && ui.name.isNotBlank() && ui.nationalId.isNotBlank() && ui.password.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
            content = buttonLabel("ثبت‌نام"),
        )
        // Goes back up the back stack instead of pushing the login route again, so the stack does
        // not grow.
        TextButton(onClick = { navController.navigateUp() }, content = textButtonLabel("حساب دارید؟ ورود"))
    }
}

/**
 * One field of the sign-in forms: [inputKind] 1 a mobile number, 2 an email, 3 a password (hidden), any
 * other plain text; marked while [isError].
 */
@Composable
fun FormTextField(value: String, onValueChange: (String) -> Unit, label: String, inputKind: Int, enabled: Boolean = true, isError: Boolean = false) {
    // Each field stays on one line. Only kind 3 is masked, and it also selects the password
    // keyboard.
    OutlinedTextField(
        value, onValueChange, Modifier.fillMaxWidth(), enabled = enabled, label = { Text(label) }, isError = isError,
        singleLine = true,
        visualTransformation = if (inputKind == 3) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            keyboardType = when (inputKind) {
                1 -> KeyboardType.Phone
                2 -> KeyboardType.Email
                3 -> KeyboardType.Password
                else -> KeyboardType.Text
            },
        ),
    )
}

/** A FormTextField as the first commit's restart lambda ListItemRenderer composes it. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun FormField(value: String, onValueChange: (String) -> Unit, label: String, inputKind: Int, isError: Boolean = false) =
    (ListItemRenderer(value, onValueChange, label, inputKind, true, isError, 0, 0) as (Composer, Int) -> Unit)(currentComposer, 0)
