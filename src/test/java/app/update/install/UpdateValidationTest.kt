/*
 * Runs UpdateInstaller.validateDownload on a file in the cache whose archive info Robolectric's
 * package manager is told to report, changing one property per case: the announced SHA-256, the
 * package name, the version code or the signers. passes() writes the file, registers the archive
 * info and turns an UpdateException into false, checking that a refused file is deleted. The
 * @Before step gives the installed app two signers, so the signer case can test overlap.
 */
package app.update.install

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.security.MessageDigest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSigningInfo
import top.valromex.donghova.features.update.data.UpdateApi
import top.valromex.donghova.features.update.data.UpdateCheckResponse
import top.valromex.donghova.features.update.data.UpdateInfoDto

/** The checks a downloaded APK must pass before it is installed (UpdateInstaller.validateDownload). */
@RunWith(RobolectricTestRunner::class)
class UpdateValidationTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val pm = shadowOf(context.packageManager)
    /**
     * The API answers every check with an empty UpdateCheckResponse; these tests call only
     * validateDownload.
     */
    private val installer = UpdateInstaller(context, object : UpdateApi {
        override suspend fun check(platform: String, versionCode: Int, timestamp: Long, cacheControl: String) =
            UpdateCheckResponse()
    })
    private val apk = File(context.cacheDir, "download.apk")
    /**
     * SHA-256 of the three bytes "apk" in lowercase hex, the same bytes passes() writes, so the
     * default announcement matches the file.
     */
    private val sha = MessageDigest.getInstance("SHA-256").digest("apk".toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * Each signature is the UTF-8 bytes of its name, set through Robolectric's SigningInfo shadow.
     */
    private fun signers(vararg certs: String) = SigningInfo().also { info ->
        Shadow.extract<ShadowSigningInfo>(info).setSignatures(certs.map { Signature(it.toByteArray()) }.toTypedArray())
    }

    /** Puts a downloaded file in place whose archive carries [pkg], [version] and [certs]; true when it passes. */
    private fun passes(
        announced: UpdateInfoDto = UpdateInfoDto(versionCode = 51, sha256 = sha),
        pkg: String = context.packageName,
        version: Long = 51,
        vararg certs: String = arrayOf("release"),
    ): Boolean {
        // Written afresh on each call, because a refused check deletes the file.
        apk.writeText("apk")
        pm.setPackageArchiveInfo(apk.absolutePath, PackageInfo().apply {
            packageName = pkg
            longVersionCode = version
            signingInfo = signers(*certs)
        })
        return try {
            installer.validateDownload(apk, announced)
            true
        } catch (e: UpdateException) {
            // A refused download must not stay on disk.
            assertFalse(apk.exists())
            false
        }
    }

    @Before
    fun installedAppSigners() {
        // The installed app is signed by "release" and "previous"; an archive is signed by
        // "release" unless a case says otherwise.
        pm.getInternalMutablePackageInfo(context.packageName).signingInfo = signers("release", "previous")
    }

    @Test
    fun theFileMustHaveTheAnnouncedSha256() {
        // An uppercase hash still passes, so the hex comparison ignores case; any other hash
        // fails.
        assertTrue(passes(UpdateInfoDto(versionCode = 51, sha256 = sha.uppercase())))
        assertFalse(passes(UpdateInfoDto(versionCode = 51, sha256 = "0".repeat(64))))
    }

    @Test
    fun thePackageMustBeThisApp() {
        assertFalse(passes(pkg = "com.other.app"))
    }

    @Test
    fun theVersionMustBeAbove50AndTheAnnouncedOne() {
        // Version 50 fails even when the announcement also says 50, 52 fails against an announced
        // 51, and only 51 matching 51 passes.
        assertFalse(passes(UpdateInfoDto(versionCode = 50, sha256 = sha), version = 50))
        assertFalse(passes(version = 52))
        assertTrue(passes(version = 51))
    }

    @Test
    fun oneSignerInCommonWithTheInstalledAppIsNeeded() {
        assertFalse(passes(certs = arrayOf("stranger")))
        // A stranger signer alone fails; adding "previous", one of the installed app's two
        // signers, is enough to pass.
        assertTrue(passes(certs = arrayOf("stranger", "previous")))
    }
}
