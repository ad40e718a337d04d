package app.update.install

import top.valromex.donghova.features.update.data.UpdateInfoDto

/** یک مرحله شکست خورده؛ [message] برای کاربر فارسی. */
data class Failed(val info: UpdateInfoDto, val message: String) : UpdateState
