/*
 * Collects the name after a code sign-in, plus an optional password for a new account, and submits
 * them through one remembered AuthActionLambda. The route arguments are copied into the view
 * model's state by a LaunchedEffect. The typed name and password live in local remembered states
 * that the action reads when tapped.
 */
package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.chat.ui.buttonLabel
import kotlinx.coroutines.flow.update

/**
 * Route auth/complete-name: after a code sign-in, the name (and, for a new account, an optional password)
 * that registers the account or completes its profile (AuthActionLambda, kind 0); then home.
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
    // Keyed on all three route values, so the copy runs again only when one of them changes, not
    // on every recomposition. The other fields of the state survive through copy.
    LaunchedEffect(mobile, otp, needsRegistration) {
        viewModel.state.update { it.copy(mobile = mobile, otp = otp, needsRegistration = needsRegistration) }
    }
    // These are Any? holders, so the form casts their values back to String; both start empty.
    val name = remember { mutableStateOf<Any?>("") }
    val password = remember { mutableStateOf<Any?>("") }
    Column(
        Modifier.fillMaxSize().statusBarsPadding().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("نام خود را وارد کنید", fontSize = 22.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onBackground)
        FormField(name.value as String, { name.value = it }, "نام نمایشی", 0)
        // The password field appears only for a new account; for an existing one its state stays
        // empty.
        if (needsRegistration) {
            FormField(password.value as String, { password.value = it }, "رمز عبور (اختیاری)", 3)
        }
        ui.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Remembered on the view model and navigator only. The name and password are read from
        // their states at tap time, so typing never rebuilds the action.
        Button(
            onClick = remember(viewModel, navController) { AuthActionLambda(viewModel, name, password, navController, 0) },
            enabled = !ui.isLoading,
            modifier = Modifier.fillMaxWidth(),
            content = buttonLabel("ادامه"),
        )
    }
}
