package app.functions

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** NavController.navigate$default in the lowered form: bit 1 of [mask] leaves the options out, bit 2 the navigator extras. */
internal fun NavController.Companion.navigate(controller: NavController, route: String, options: NavOptions?, mask: Int) {
    controller.navigate(route, if (mask and 2 != 0) null else options)
}
