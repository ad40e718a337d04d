package app.update.install

import top.valromex.donghova.features.update.data.UpdateInfoDto

/** در حال نصب. */
data class Installing(val info: UpdateInfoDto) : UpdateState
