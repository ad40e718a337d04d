package app.update.install

import top.valromex.donghova.features.update.data.UpdateInfoDto

/** در حال دانلود APK است؛ پیشرفت در [downloaded]/[total]. */
data class Downloading(
    val info: UpdateInfoDto,
    val downloaded: Long,
    val total: Long,
) : UpdateState
