package app.actions

import app.login.LoginViewModel
import kotlinx.coroutines.flow.update

// The field edits ActionHandler binds, by the names it reports: each hands on to the view model's setter.

internal fun LoginViewModel.onMobileChange(value: String) = setPhoneNumber(value)

internal fun LoginViewModel.onPasswordChange(value: String) = setPassword(value)

internal fun LoginViewModel.onOtpChange(value: String) = setCode(value)

internal fun LoginViewModel.onEmailChange(value: String) = state.update { it.copy(email = value.trim(), error = null) }
