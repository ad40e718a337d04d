/*
 * Immutable snapshot of the captcha screen that CaptchaController publishes.
 */
package app.auth.repo

data class CaptchaUi(
    val image: String,
    val answer: String,
    @JvmField val loading: Boolean,
    val failed: Boolean,
)
