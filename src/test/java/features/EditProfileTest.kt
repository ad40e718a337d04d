package features

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import top.valromex.donghova.features.auth.data.AuthApi
import top.valromex.donghova.features.auth.data.EmailLoginBody
import top.valromex.donghova.features.profile.data.ProfileApi

/**
 * The profile/edit route's two forms (EditProfileScreen) through MainActivity against the stand-in server: the
 * account form, filled in from the user, saves a new name; the password form refuses a mismatched repeat, then
 * changes the password.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class EditProfileTest {
    private val stub = StubSession()

    @After fun stop() = stub.stop()

    @Test fun theEditPageSavesTheNameAndChangesThePassword() {
        Screen(stub.token).run {
            tap("پروفایل"); tap("ویرایش پروفایل")
            // ProfileFieldSyncAction fills the fields once the user loads.
            until("the e-mail field holds the user's") {
                nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == stub.email }
            }
            type(0, "Sara")
            tap("ذخیره تغییرات")
            await("تغییرات با موفقیت ذخیره شد")

            tap("رمز عبور")
            await("رمز فعلی")
            type(0, "secret123"); type(1, "newpass1"); type(2, "newpass2")
            tap("تغییر رمز عبور", last = true)
            await("تکرار رمز مطابقت ندارد")
            type(2, "newpass1")
            tap("تغییر رمز عبور", last = true)
            await("رمز عبور با موفقیت تغییر کرد")
        }
        assertEquals("Sara", runBlocking { stub.api<ProfileApi>().me() }.userData?.name)
        runBlocking { stub.api<AuthApi>().emailLogin(EmailLoginBody(stub.email, "newpass1")) }
    }
}
