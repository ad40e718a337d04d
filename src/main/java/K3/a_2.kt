package K3

import Y.run
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.download.ui.WatchViewModel
import app.download.ui.showDetailScreen

/** The anime page as its restart lambda (J.D_2 kind 4) calls it. */
object a_2 {
    /** The empty box its restart lambda (LambdaDispatcher2 kind 9) redraws over [modifier]. */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) = composer.run { Box(modifier) }

    @JvmStatic
    fun c(navController: NavController, slug: String, viewModel: WatchViewModel, composer: Composer, changed: Int) =
        composer.run { showDetailScreen(navController, slug, viewModel) }
}
