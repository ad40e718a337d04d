/*
 * Renders one navigation destination, chosen by a fixed integer, as the content lambda of a
 * navigation graph entry. Each instance holds a NavController and an index. The composable invoke
 * switches on that index, reads any route arguments from the back stack entry, and calls the
 * matching screen with the controller. The four-argument invoke runs that same composable invoke
 * within the Composer it is handed. An index outside 0..28 falls through to the wallet screen.
 */
package app.home

import app.donate.SupportScreen
import app.download.ui.GenresScreen
import app.download.ui.showDetailScreen
import app.font.FontDetailScreen
import app.font.FontListScreen
import app.font.FontSettingsScreen
import app.blog.ui.BlogDetailScreen
import app.blog.ui.BlogListScreen
import app.login.LoginScreen
import app.notifications.state.notificationsScreen
import app.requests.ui.RequestsScreen
import app.schedule.WeekScheduleScreen
import app.support.ui.TicketDetailScreen
import app.support.ui.SupportTicketsScreen as showSupportRoute
import app.ui.status.WatchPartyContent
import app.ui.status.WatchPartyRoute
import app.wallet.ui.WalletScreen
import anime.browse.BrowseScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import player.ui.PlayerRoute
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import subscription.ui.PaymentsContent
import subscription.ui.PaymentsScreen
import subscription.ui.SubscriptionScreen
import subscription.ui.showSubscriptionScreen
import top.valromex.donghova.features.profile.presentation.AboutScreen
import top.valromex.donghova.features.profile.presentation.ContactScreen
import top.valromex.donghova.features.profile.presentation.DownloadsScreen
import top.valromex.donghova.features.profile.presentation.FaqScreen
import top.valromex.donghova.features.profile.presentation.GuideScreen
import top.valromex.donghova.features.profile.presentation.TermsScreen
import java.net.URLDecoder

// routeIndex picks which destination this builder renders
class AppRouteBuilder(
    private val navController: NavController,
    private val routeIndex: Int
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * The form NavHost calls (scope, entry, composer, changed): the compose compiler gives a class that
     * implements a composable function type no such method, so this one runs [invoke] in that composer.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        // The lambda captures scope and entry, so only the composer and the changed flags are
        // passed on. A caller that passes values of other types gets a ClassCastException from
        // these casts.
        val content: @Composable () -> Unit = { invoke(scope as AnimatedContentScope, entry as NavBackStackEntry) }
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
        // The result of the content call is discarded, and Unit is always returned.
        return Unit
    }

    @Composable
    override fun invoke(composable: AnimatedContentScope, it: NavBackStackEntry) {
        // Each index maps to exactly one screen, so the number given to the constructor, not the
        // route string, decides what is shown.
        when (routeIndex){
            0 -> {
                // A missing bundle and a missing key both give an empty slug, so the screen is
                // always called with a string.
                val slug = it.arguments?.getString("slug") ?: ""
                showDetailScreen(navController, slug)
            }

            // Bundle.getInt returns 0 for an absent key, and the elvis gives 0 for an absent
            // bundle. For example, id "abc" with t 90 calls PlayerRoute(navController, "abc", 90).
            1 -> PlayerRoute(
                navController, it.arguments?.getString("id") ?: "", it.arguments?.getInt("t") ?: 0
            )

            2 -> BrowseScreen(navController)

            3 -> GenresScreen(navController)

            4 -> FontDetailScreen(
                navController, it.arguments?.getString("slug") ?: ""
            )

            5 -> FontListScreen(navController)

            6 -> FontSettingsScreen(navController)

            7 -> WeekScheduleScreen(navController)

            8 -> showSubscriptionScreen(navController)

            9 -> SplashScreen(navController)

            // The url argument is percent-decoded as UTF-8 before use, so "a%2Fb" arrives as "a/b"
            // and "+" becomes a space. A malformed escape such as "%G1" makes URLDecoder throw
            // IllegalArgumentException during composition.
            10 -> PaymentsScreen(
                navController, URLDecoder.decode(
                    it.arguments?.getString("url") ?: "", "UTF-8"
                )
            )

            11 -> SubscriptionScreen(navController)

            12 -> DownloadsScreen(navController)

            13 -> PaymentsContent(navController)

            // showSupportRoute is the import alias of SupportTicketsScreen.
            14 -> showSupportRoute(navController)

            15 -> TicketDetailScreen(
                navController, it.arguments?.getString("id") ?: ""
            )

            16 -> AboutScreen(navController)

            17 -> GuideScreen(navController)

            18 -> FaqScreen(navController)

            19 -> TermsScreen(navController)

            20 -> LoginScreen(navController)

            21 -> ContactScreen(navController)

            22 -> WatchPartyRoute(navController)

            23 -> WatchPartyContent(
                navController, it.arguments?.getString("code") ?: ""
            )

            24 -> BlogListScreen(navController)

            25 -> BlogDetailScreen(
                navController, it.arguments?.getString("slug") ?: ""
            )

            26 -> RequestsScreen(navController)

            27 -> SupportScreen(navController)

            // The else branch below covers 29 and every other value, negatives included.
            28 -> notificationsScreen(navController)

            else -> WalletScreen(navController)
        }
    }
}
