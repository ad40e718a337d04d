package features

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import top.valromex.donghova.features.auth.data.AuthApi
import top.valromex.donghova.features.auth.data.EmailLoginBody
import top.valromex.donghova.features.profile.data.ProfileApi

/**
 * The profile/edit route's two forms (EditProfileScreen) through MainActivity against the stand-in server: the
 * avatar's picker refuses an image over 5 MB, then uploads a small one; the account form, under the read-only
 * phone row and filled in from the user, saves a new name; the password form refuses a mismatched repeat, then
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
            await("شماره موبایل (غیرقابل تغییر)")
            // The avatar shows the name's initial until one is uploaded; the home page's card leaves first.
            until("the edit page alone") { nodes().count { "T" in texts(it) } == 1 }
            pick("content://picked/large", ByteArray(5 * 1024 * 1024 + 1))
            until("the size toast") { ShadowToast.getTextOfLatestToast() == "حجم تصویر باید کمتر از ۵ مگابایت باشد" }
            pick("content://picked/small", ByteArray(2048))
            until("the uploaded avatar") { "T" !in texts() }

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
        val me = runBlocking { stub.api<ProfileApi>().me() }.userData
        assertEquals("Sara", me?.name)
        assertTrue(me?.avatar.orEmpty(), me?.avatar.orEmpty().endsWith(".jpg"))
        runBlocking { stub.api<AuthApi>().emailLogin(EmailLoginBody(stub.email, "newpass1")) }
    }

    /** Taps the avatar and answers the picker it opens with [bytes] under [uri]. */
    private fun Screen.pick(uri: String, bytes: ByteArray) {
        tap("T")
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity.contentResolver).registerInputStream(Uri.parse(uri), bytes.inputStream())
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(uri)))
    }
}
