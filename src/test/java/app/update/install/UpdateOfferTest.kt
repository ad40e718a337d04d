package app.update.install

import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import features.Screen
import features.StubSession
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import top.valromex.donghova.app.DonghovaApp
import top.valromex.donghova.app.SingletonComponentImpl

@RunWith(RobolectricTestRunner::class)
class UpdateOfferTest {
    private val stub = StubSession()

    @After fun stop() = stub.stop()

    /**
     * From MainActivity: the stand-in's offer shows; «بعداً» holds it back for a day; «به‌روزرسانی» fetches the stand-in's
     * files/update.apk, which the checks refuse; once that archive is this app's version 51, and installs from the app are
     * allowed in the settings the view opens, the installer's session starts.
     */
    @Test fun theOfferIsPostponedOrTaken() {
        val app = ApplicationProvider.getApplicationContext<DonghovaApp>()
        val installer = (app.generatedComponent() as SingletonComponentImpl).updateRepositoryProvider.get() as UpdateInstaller
        val screen = Screen(stub.token)
        screen.await("نسخه‌ی جدید 1.5.1")
        screen.tap("بعداً")
        screen.until("the offer hidden") { "بعداً" !in screen.texts() }
        // A new start runs the check again: within the day the offer stays back, a day later it is back.
        runBlocking { CheckForUpdateJob(installer, System.currentTimeMillis()).run() }
        assertEquals(IdleState, installer.state.value)
        runBlocking { CheckForUpdateJob(installer, System.currentTimeMillis() + 86_400_000).run() }
        screen.tap("به‌روزرسانی")
        screen.await("فایل دریافت‌شده یک نسخه‌ی معتبر از اپ نیست")
        shadowOf(app.packageManager).setPackageArchiveInfo(File(app.cacheDir, "updates/sampleapp-v51.apk").absolutePath,
            PackageInfo().apply { packageName = app.packageName; longVersionCode = 51 })
        screen.tap("تلاش مجدد")
        screen.tap("نصب")
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(app).nextStartedActivity.action)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        screen.tap("نصب")
        // Robolectric's session reports its commit to InstallResultReceiver with no status, which it takes for a failure.
        screen.await("نصب انجام نشد")
        assertEquals(1, app.packageManager.packageInstaller.allSessions.size)
    }

    /** On Wi-Fi, a network that is not metered, a check fetches the offer's archive in the background; the offer then stands again. */
    @Test fun onWifiTheArchiveIsFetchedAndTheOfferStays() {
        val app = ApplicationProvider.getApplicationContext<DonghovaApp>()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val archive = File(app.cacheDir, "updates/sampleapp-v51.apk")
        shadowOf(app.packageManager).setPackageArchiveInfo(archive.absolutePath,
            PackageInfo().apply { packageName = app.packageName; longVersionCode = 51 })
        val installer = (app.generatedComponent() as SingletonComponentImpl).updateRepositoryProvider.get() as UpdateInstaller
        runBlocking { CheckForUpdateJob(installer, System.currentTimeMillis()).run() }
        val end = System.currentTimeMillis() + 20_000
        while (!(archive.exists() && installer.state.value is UpdateAvailable)) {
            check(System.currentTimeMillis() < end) { "the offer never stood again: ${installer.state.value}" }
            Thread.sleep(10)
        }
    }
}
