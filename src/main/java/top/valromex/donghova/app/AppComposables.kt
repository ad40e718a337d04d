package top.valromex.donghova.app

/** The app's default content under the name J.D_2 reads (AppSingletons.defaultContent). */
object AppComposables {
    @JvmField
    val content = AppSingletons.defaultContent
}
