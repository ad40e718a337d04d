package app.login

import app.auth.storage.TokenStore
import app.persian.PersianNumbers
import features.Screen
import features.StubSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer
import top.valromex.donghova.features.auth.data.AuthApi
import top.valromex.donghova.features.auth.data.LoginBody

/**
 * Sign-in by one-time code through MainActivity, against the stand-in server: a new number is registered under its
 * name; signed out from the profile tab, it resets its password by a code and is signed in again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class OtpSignInTest {
    private val stub = StubSession()

    @After fun stop() = stub.stop()

    @Test
    fun aNewNumberIsRegisteredByCodeThenSignsOutAndResetsItsPassword() {
        val screen = Screen()
        // A password reset needs the mobile first.
        screen.tap("فراموشی رمز عبور")
        screen.await("برای بازیابی رمز، ابتدا شماره موبایل را وارد کنید")

        val phone = "09351234567"
        screen.type(0, phone)
        screen.until("the captcha") { StubServer.lastCaptchaAnswer() != null }
        screen.type(2, StubServer.lastCaptchaAnswer()!!)
        // The send-code tap reads the mobile that the screen last drew: let a few frames draw it.
        var steps = 0
        screen.until("the typed mobile drawn") { ++steps > 5 }
        screen.tap("ورود با کد یکبار مصرف")
        screen.await("کد ارسال‌شده به $phone را وارد کنید")
        // The code screen takes typing once the way there has settled (a second of clock).
        steps = 0
        screen.until("the code screen") { ++steps > 60 }
        val code = StubServer.lastOtp(phone)!!
        screen.type(0, code)
        // Its digits show in OtpBoxesContent's boxes.
        screen.await(PersianNumbers.toPersianDigits(code.takeLast(1)))
        screen.tap("ورود")

        // A new number is asked its name, and a blank one is refused.
        screen.await("نام خود را وارد کنید")
        screen.tap("ادامه")
        screen.await("نام را وارد کن")
        screen.type(0, "Sara")
        screen.tap("ادامه")
        screen.await("پروفایل")

        val seen = StubServer.lastCaptchaAnswer()
        screen.tap("پروفایل")
        screen.tap("خروج از حساب کاربری")
        screen.tap("خروج", last = true)
        screen.await("ورود به حساب")
        screen.until("the tokens gone") { runBlocking { TokenStore(screen.activity).getToken("access_token") } == null }
        steps = 0
        screen.until("the sign-in screen alone") { ++steps > 60 }
        screen.until("a new captcha") { StubServer.lastCaptchaAnswer().let { it != null && it != seen } }
        screen.type(0, phone)
        screen.type(2, StubServer.lastCaptchaAnswer()!!)
        steps = 0
        screen.until("the typed mobile drawn") { ++steps > 5 }
        // The first tap asks for the captcha, the second sends the reset code.
        screen.tap("فراموشی رمز عبور")
        screen.await("برای ارسال کد، کد امنیتی را وارد کنید")
        screen.tap("فراموشی رمز عبور")
        screen.await("بازیابی رمز عبور")
        steps = 0
        screen.until("the code screen") { ++steps > 60 }
        screen.type(0, StubServer.lastOtp(phone)!!)
        screen.type(1, "newpass1")
        screen.type(2, "newpass1")
        screen.tap("تغییر رمز")
        screen.await("پروفایل")
        runBlocking { stub.api<AuthApi>().login(LoginBody(phone, "newpass1")) }
    }
}
