package app.login

import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.auth.repo.AuthRepositoryImpl
import app.auth.storage.TokenStore
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.coroutines.launch
import network.apiJson
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubs.StubServer
import top.valromex.donghova.features.auth.data.AuthApi

/** Sign-in by one-time code, as the auth/login route runs it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OtpSignInTest {
    private val owner = ViewModelStore()

    // Clearing the store cancels the view model's scope and with it the captcha's timed reload.
    @After fun stop() { owner.clear(); StubServer.stop() }

    /** Runs the main looper (where viewModelScope resumes) until [done] holds. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aNewNumberGetsACodeAndIsSentToRegistration() {
        val api = Retrofit.Builder().baseUrl(StubServer.start())
            .addConverterFactory(apiJson.asConverterFactory("application/json".toMediaType()))
            .build().create(AuthApi::class.java)
        val vm = LoginViewModel(AuthRepositoryImpl(api, TokenStore(ApplicationProvider.getApplicationContext())))
        owner.put("login", vm)
        val phone = "09351234567"
        vm.setPhoneNumber(phone)

        // The code is refused until the captcha is loaded and answered.
        vm.tokenRefresher.loadCaptcha()
        await { vm.tokenRefresher.uiStateFlow.value.image.isNotEmpty() }
        vm.tokenRefresher.onAnswerChange(StubServer.lastCaptchaAnswer()!!)
        var expiresIn = -1
        vm.requestLoginOtp("login") { expiresIn = it }
        await { expiresIn >= 0 }
        assertTrue(vm.uiState.value.otpSent)
        assertEquals(expiresIn, vm.uiState.value.otpExpiresIn)

        vm.setCode(StubServer.lastOtp(phone)!!)
        var verified = false
        vm.viewModelScope.launch { vm.loginError { verified = true } }
        await { verified }
        assertEquals(null, vm.uiState.value.error)
        assertTrue(vm.uiState.value.needsRegistration)
        assertTrue(vm.canSubmit())
    }
}
