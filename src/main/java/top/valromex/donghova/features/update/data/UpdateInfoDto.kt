package top.valromex.donghova.features.update.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The update the server announces: the APK to fetch and what it must carry. */
@Serializable
data class UpdateInfoDto(
    @SerialName("update_available") val updateAvailable: Boolean = false,
    @SerialName("version_code") val versionCode: Int = 0,
    @SerialName("version_name") val versionName: String = "",
    val changelog: String = "",
    @SerialName("apk_url") val apkUrl: String = "",
    val sha256: String = "",
    @SerialName("size_bytes") val sizeBytes: Long = 0,
    val force: Boolean = false,
)
