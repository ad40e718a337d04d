package features

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.auth.repo.AuthRepositoryImpl
import app.auth.storage.PreferencesRepository
import app.auth.storage.TokenStore
import app.profile.ProfileRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.ThemeSettings
import top.valromex.donghova.features.auth.data.AuthApi
import top.valromex.donghova.features.credit.data.CreditApi
import top.valromex.donghova.features.profile.data.ProfileApi
import top.valromex.donghova.features.profile.presentation.ProfileViewModel3

/**
 * The profile/edit route's two forms (EditProfileScreen): the account form through MainActivity, the password
 * form through its view model; against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class EditProfileTest {
    private val stub = StubSession()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val vm by lazy {
        ProfileViewModel3(
            ProfileRepository(stub.api<ProfileApi>()), AuthRepositoryImpl(stub.api<AuthApi>(), TokenStore(context)),
            TokenStore(context), ThemeSettings(PreferencesRepository(context)), stub.api<CreditApi>(),
        ).also { vm -> idleUntil { !vm.uiState.value.loading } }
    }

    @After fun stop() = stub.stop()

    @Test fun theEditPageFillsInTheUserAndSavesTheName() {
        Screen(stub.token).run {
            tap("پروفایل"); tap("ویرایش پروفایل")
            // ProfileFieldSyncAction fills the fields once the user loads.
            until("the e-mail field holds the user's") {
                nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == stub.email }
            }
            type(0, "Sara")
            tap("ذخیره تغییرات")
            await("تغییرات با موفقیت ذخیره شد")
        }
        assertEquals("Sara", runBlocking { stub.api<ProfileApi>().me() }.userData?.name)
    }

    @Test fun aWrongCurrentPasswordIsReportedAndTheRightOneChangesIt() {
        vm.changePassword("secret123", "newpass1", "newpass2")
        assertEquals("تکرار رمز مطابقت ندارد", vm.uiState.value.passwordError)

        vm.changePassword("wrong-one", "newpass1", "newpass1")
        idleUntil { !vm.uiState.value.passwordChanging && vm.uiState.value.passwordError != null }
        assertFalse(vm.uiState.value.passwordSuccess)

        vm.changePassword("secret123", "newpass1", "newpass1")
        idleUntil { !vm.uiState.value.passwordChanging && vm.uiState.value.passwordSuccess }
        assertEquals(null, vm.uiState.value.passwordError)
    }
}
