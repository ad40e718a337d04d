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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Route auth/register: a new account by email, name and password (and an optional referral code), after the captcha. */
@Composable
internal fun RegistrationScreen(navController: NavController, viewModel: LoginViewModel = hiltViewModel()) {
    val ui by viewModel.uiState.collectAsState()
    Column(
        Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("ثبت‌نام", fontSize = 22.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onBackground)
        OutlinedTextField(
            ui.name, { v -> viewModel.state.update { it.copy(name = v, error = null) } }, Modifier.fillMaxWidth(),
            label = { Text("نام نمایشی") }, singleLine = true,
        )
        OutlinedTextField(
            ui.nationalId, viewModel::setUsername, Modifier.fillMaxWidth(), label = { Text("ایمیل") },
            singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        )
        OutlinedTextField(
            ui.password, viewModel::setPassword, Modifier.fillMaxWidth(), label = { Text("رمز عبور") },
            singleLine = true, visualTransformation = PasswordVisualTransformation(),
        )
        OutlinedTextField(
            ui.referralCode, { v -> viewModel.state.update { it.copy(referralCode = v.trim()) } }, Modifier.fillMaxWidth(),
            label = { Text("کد معرف (اختیاری)") }, singleLine = true,
        )
        showCaptcha(viewModel.tokenRefresher, Modifier.fillMaxWidth())
        ui.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(
            onClick = { viewModel.viewModelScope.launch { viewModel.submitCaptcha(NavigationAction(navController, 7)) } },
            enabled = !ui.isLoading && ui.name.isNotBlank() && ui.nationalId.isNotBlank() && ui.password.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
        ) { Text("ثبت‌نام") }
        TextButton(onClick = { navController.navigateUp() }) { Text("حساب دارید؟ ورود") }
    }
}
