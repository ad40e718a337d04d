package features

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth.repo.AuthRepositoryImpl
import app.auth.storage.PreferencesRepository
import app.auth.storage.TokenStore
import app.profile.ProfileRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import theme.ThemeSettings
import top.valromex.donghova.features.auth.data.AuthApi
import top.valromex.donghova.features.credit.data.CreditApi
import top.valromex.donghova.features.profile.data.ProfileApi
import top.valromex.donghova.features.profile.presentation.ProfileViewModel3

/** The profile/edit route's two forms (EditProfileScreen) through their view model, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    private val stub = StubSession()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val vm = ProfileViewModel3(
        ProfileRepository(stub.api<ProfileApi>()), AuthRepositoryImpl(stub.api<AuthApi>(), TokenStore(context)),
        TokenStore(context), ThemeSettings(PreferencesRepository(context)), stub.api<CreditApi>(),
    ).also { vm -> idleUntil { !vm.uiState.value.loading } }

    @After fun stop() = stub.stop()

    @Test fun savedFieldsComeBackAsTheUser() {
        vm.saveProfile(" Sara ", "sara_${System.nanoTime()}", "", "0012345678")
        idleUntil { vm.uiState.value.saveSuccess || vm.uiState.value.saveError != null }
        val user = vm.uiState.value.user!!
        assertEquals("Sara", user.name)
        assertTrue(user.username!!.startsWith("sara_"))
        assertEquals("0012345678", user.nationalId)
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
