package top.valromex.donghova.features.auth.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * expires_in defaults to 180 when absent; a missing id, image or pow makes decoding fail.
 */
@Serializable
/**
 * 验证码数据
 *
 * @property id 验证码 ID
 * @property image 验证码图片
 * @property pow 验证码 PoW 参数
 * @property expiresIn 验证码过期时间
 */
data class CaptchaData(
    val id: String,
    val image: String,
    val pow: CaptchaPowParams,
    @SerialName("expires_in") val expiresIn: Int = 180
)
