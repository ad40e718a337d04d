package top.valromex.donghova.features.profile.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.coins.ui.CoinListItems
import app.ui.icons.AppIcons
import theme.AppColors

/** List content of the subscription screen: header, intro, feature rows and footer. */
internal fun subscriptionListContent(dark: Boolean): LazyListScope.() -> Unit = {
    item { SubscriptionHeader(dark) }
    item { SubscriptionIntro(dark) }
    val features = listOf(
        SubscriptionFeature(
            AppColors.subtitleAccent(dark),
            AppIcons.Subtitles,
            "زیرنویس اختصاصی",
            "ترجمه\u200cهای دقیق از مترجمان حرفه\u200cای فارسی\u200cزبان",
        ),
        SubscriptionFeature(
            AppColors.QualityAccent,
            AppIcons.HighQuality,
            "کیفیت ۴K Ultra HD",
            "تجربه\u200cی تماشای فوق\u200cحرفه\u200cای روی هر دستگاه",
        ),
        SubscriptionFeature(
            AppColors.SubscriptionAccent,
            AppIcons.Schedule,
            "اشتراک ساعتی",
            "فقط برای ساعاتی که تماشا می\u200cکنی پرداخت کن",
        ),
        SubscriptionFeature(
            AppColors.DownloadAccent,
            AppIcons.Download,
            "دانلود آزاد",
            "هر قسمت رو با کیفیت دلخواه دانلود کن",
        ),
    )
    items(features.size) { CoinListItems(1, features, dark)(this, it, currentComposer, 0) }
    item { SubscriptionFooter(dark) }
}

/** List content of the guide screen: usage steps, player gestures and footer. */
internal fun guideListContent(dark: Boolean): LazyListScope.() -> Unit = {
    item { GuideStepsTitle() }
    val steps = listOf(
        "یک دونگهوا انتخاب کن و روی پخش بزن",
        "کیفیت و زیرنویس دلخواهت رو انتخاب کن",
        "اشتراک ساعتی یا ماهانه بخر تا بدون محدودیت ببینی",
        "قسمت\u200cها رو برای تماشای آفلاین دانلود کن",
    )
    items(steps.size) { CoinListItems(2, steps, dark)(this, it, currentComposer, 0) }
    item { GestureTitle() }
    val gestures = listOf(
        Triple(AppIcons.VolumeUp, "نصف چپ صفحه", "کشیدن عمودی = تنظیم صدا"),
        Triple(AppIcons.Brightness, "نصف راست صفحه", "کشیدن عمودی = روشنایی"),
        Triple(AppIcons.DoubleTap, "دابل\u200cتپ", "جلو/عقب ۱۰ ثانیه"),
    )
    items(gestures.size) { CoinListItems(3, gestures, dark)(this, it, currentComposer, 0) }
    item { GuideFooter(dark) }
}
