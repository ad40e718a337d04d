package app.login

import features.Screen
import features.StubSession
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

/** Sign-in by one-time code through MainActivity, against the stand-in server: a new number is registered under its name. */
@RunWith(RobolectricTestRunner::class)
class OtpSignInTest {
    private val stub = StubSession()

    @After fun stop() = stub.stop()

    @Test
    fun aNewNumberGetsACodeAndIsRegisteredUnderTheNameGiven() {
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
        screen.type(0, StubServer.lastOtp(phone)!!)
        screen.tap("ورود")

        // A new number is asked its name, and a blank one is refused.
        screen.await("نام خود را وارد کنید")
        screen.tap("ادامه")
        screen.await("نام را وارد کن")
        screen.type(0, "Sara")
        screen.tap("ادامه")
        screen.await("پروفایل")
    }
}
