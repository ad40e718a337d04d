package app.update.install

import top.valromex.donghova.features.update.data.UpdateInfoDto

/** APK آماده است ولی مجوز «نصب از منابع ناشناخته» هنوز برای این برنامه داده نشده. */
data class NeedsInstallPermission(val info: UpdateInfoDto) : UpdateState
