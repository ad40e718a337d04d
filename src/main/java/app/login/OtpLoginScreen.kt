package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.wallet.ui.NavigationAction
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Route auth/complete-name: after a code sign-in, the name (and, for a new account, an optional password)
 * that registers the account or completes its profile; then home.
 */
@Composable
internal fun OtpLoginScreen(
    navController: NavController,
    mobile: String,
    otp: String,
    needsRegistration: Boolean,
    viewModel: LoginViewModel = hiltViewModel(),
) {
    val ui by viewModel.uiState.collectAsState()
    LaunchedEffect(mobile, otp, needsRegistration) {
        viewModel.state.update { it.copy(mobile = mobile, otp = otp, needsRegistration = needsRegistration) }
    }
    val name = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    Column(
        Modifier.fillMaxSize().statusBarsPadding().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("نام خود را وارد کنید", fontSize = 22.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onBackground)
        OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = { Text("نام نمایشی") }, singleLine = true)
        if (needsRegistration) {
            OutlinedTextField(
                password.value, { password.value = it }, Modifier.fillMaxWidth(), label = { Text("رمز عبور (اختیاری)") },
                singleLine = true, visualTransformation = PasswordVisualTransformation(),
            )
        }
        ui.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(
            onClick = { viewModel.viewModelScope.launch { viewModel.submitAuthCoroutine(name.value, password.value, { NavigationAction(navController, 15).invoke() }) } },
            enabled = !ui.isLoading,
            modifier = Modifier.fillMaxWidth(),
        ) { Text("ادامه") }
    }
}
