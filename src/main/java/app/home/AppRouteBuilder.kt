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
import app.support.ui.showSupportRoute
import app.ui.status.WatchPartyContent
import app.ui.status.WatchPartyRoute
import app.wallet.ui.WalletScreen
import anime.browse.BrowseScreen
import androidx.compose.runtime.Composer
import kotlin.collections.G_2
import player.ui.PlayerRoute
import q.m_2
import s2.L_2
import s2.l_2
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
    private val navController: L_2,
    private val routeIndex: Int
) : Function4<m_2, l_2, Composer, Int, Unit> {

    override fun invoke(composable: m_2, it: l_2, composer: Composer, trackChanges: Int) {
        // Indices 0 to 28 map to fixed screens; any other value, negatives included, falls through
        // to WalletScreen, so reordering branches changes what an index opens.
        when (routeIndex){
            0 -> {
                // Missing arguments or a missing key give an empty slug rather than null, so the
                // screen must cope with an empty string.
                val slug = it.b()?.getString("slug") ?: ""
                showDetailScreen(navController, slug)
            }

            // An absent id becomes empty and an absent t becomes 0.
            1 -> PlayerRoute(
                navController, it.b()?.getString("id") ?: "", it.b()?.getInt("t") ?: 0
            )

            2 -> BrowseScreen(navController)

            3 -> GenresScreen(navController)

            4 -> FontDetailScreen(
                navController, it.b()?.getString("slug") ?: ""
            )

            5 -> FontListScreen(navController)

            6 -> FontSettingsScreen(navController)

            7 -> WeekScheduleScreen(navController)

            8 -> showSubscriptionScreen(navController)

            // This is the only branch that forwards composer, and its last argument is always 0.
            9 -> G_2.e(navController, composer, 0)

            10 -> PaymentsScreen(
                navController, URLDecoder.decode(
                    it.b()?.getString("url") ?: "", "UTF-8"
                )
            )

            11 -> SubscriptionScreen(navController)

            12 -> DownloadsScreen(navController)

            13 -> PaymentsContent(navController)

            14 -> showSupportRoute(navController)

            15 -> TicketDetailScreen(
                navController, it.b()?.getString("id") ?: ""
            )

            16 -> AboutScreen(navController)

            17 -> GuideScreen(navController)

            18 -> FaqScreen(navController)

            19 -> TermsScreen(navController)

            20 -> LoginScreen(navController)

            21 -> ContactScreen(navController)

            22 -> WatchPartyRoute(navController)

            23 -> WatchPartyContent(
                navController, it.b()?.getString("code") ?: ""
            )

            24 -> BlogListScreen(navController)

            25 -> BlogDetailScreen(
                navController, it.b()?.getString("slug") ?: ""
            )

            26 -> RequestsScreen(navController)

            27 -> SupportScreen(navController)

            28 -> notificationsScreen(navController)

            else -> WalletScreen(navController)
        }
    }
}
