/*
 * Calls auth.fetchCaptcha() on the receiver and returns its result unchanged.
 */
package app.login

public suspend fun AuthViewModel.logoutCoroutine() = auth.fetchCaptcha()
