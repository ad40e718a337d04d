package app.auth.repo

import top.valromex.donghova.features.auth.data.CaptchaProof

/** The solved captcha to send, or why there is none yet. */
data class CaptchaResponse(val proof: CaptchaProof?, val error: String?)
