package b7

import Y.run
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.blog.ui.BlogDetailScreen

/** A blog post's page as its restart lambda (J.D_2 kind 3) calls it. */
object b0_2 {
    @JvmStatic
    fun a(navController: NavController, slug: String, viewModel: r0_2, composer: Composer, changed: Int) =
        composer.run { BlogDetailScreen(navController, slug, viewModel) }
}
