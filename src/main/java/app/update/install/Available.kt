package app.update.install

import top.valromex.donghova.features.update.data.UpdateInfoDto

/** یک نسخهٔ جدید در دسترس است. */
data class Available(val info: UpdateInfoDto) : UpdateState
