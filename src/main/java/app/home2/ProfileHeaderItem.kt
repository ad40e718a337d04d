/*
 * Renders the section's anime in HistoryPager, passing a callback that sets the view model's
 * current hero and a navigation lambda.
 */
package app.home2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.watching.NavGraphLambda

class ProfileHeaderItem(
    private val profileSection: HomeSectionUi,
    private val viewModel: HomeViewModel,
    private val navController: NavController
) {

    @Composable
    operator fun invoke(items: LazyItemScope) {
        // Remembered per view model, so recomposition reuses one callback instance until the view
        // model changes.
        val viewModelAction = remember(viewModel) {
            { hero: SliderItem -> viewModel.setCurrentHero(hero) }
        }

        val lmbd = remember(navController) {
            NavGraphLambda(navController, 5)
        }

        HistoryPager(profileSection.anime, viewModelAction, lmbd)
    }
}
