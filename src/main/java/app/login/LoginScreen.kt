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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.wallet.ui.NavigationAction
import kotlinx.coroutines.launch

/**
 * Route auth/login: sign-in with mobile and password, or a one-time code sent to the mobile (after the
 * captcha); links to registration and to a password reset by code. A session-limit answer opens the
 * dialog that signs another device out.
 */
@Composable
internal fun LoginScreen(navController: NavController, viewModel: LoginViewModel = hiltViewModel()) {
    val ui by viewModel.uiState.collectAsState()
    val sendCode = { purpose: String ->
        viewModel.requestLoginOtp(purpose) { expiresIn ->
            navController.navigate("otp?mobile=${ui.mobile}&expiresIn=$expiresIn&reset=${if (purpose == "reset") 1 else 0}")
        }
    }
    Column(
        Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("ورود به حساب", fontSize = 22.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onBackground)
        OutlinedTextField(
            ui.mobile, viewModel::setPhoneNumber, Modifier.fillMaxWidth(), label = { Text("شماره موبایل") },
            singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
        OutlinedTextField(
            ui.password, viewModel::setPassword, Modifier.fillMaxWidth(), label = { Text("رمز عبور") },
            singleLine = true, visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        )
        showCaptcha(viewModel.tokenRefresher, Modifier.fillMaxWidth())
        ui.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(
            onClick = { viewModel.viewModelScope.launch { viewModel.refreshAccount(NavigationAction(navController, 6)) } },
            enabled = !ui.isLoading && ui.mobile.length == 11 && ui.password.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
        ) { Text("ورود") }
        TextButton(onClick = { sendCode("login") }, enabled = !ui.isLoading && ui.mobile.length == 11) { Text("ورود با کد یکبار مصرف") }
        TextButton(onClick = { sendCode("reset") }, enabled = !ui.isLoading && ui.mobile.length == 11) { Text("فراموشی رمز عبور") }
        TextButton(onClick = { navController.navigate("auth/register") }) { Text("حساب ندارید؟ ثبت‌نام") }
    }
    ui.sessionLimit?.let { limit ->
        RevokeSessionDialog(limit, !ui.isLoading, AuthNavigator(viewModel, navController, 0), viewModel::clearError)
    }
}
