package f7

import Y.run
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.font.FontDetailScreen

/** A collection's page as its restart lambda (J.D_2 kind 6) calls it. */
object f_2 {
    @JvmStatic
    fun a(navController: NavController, slug: String, viewModel: l_2, composer: Composer, changed: Int) =
        composer.run { FontDetailScreen(navController, slug, viewModel) }
}
