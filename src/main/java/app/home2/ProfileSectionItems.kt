/*
 * Renders one of seven home or profile list rows, chosen by a variant number: a greeting header,
 * two history lists with navigation lambdas, a login section, or one of three titled menus. The
 * shared state is read again on each composition and cast to the type its variant expects. The
 * caller must give each instance state of the matching kind.
 */
package app.home2

import theme.ThemeColors
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.home2.HomeUiState
import app.watching.NavGraphLambda
import app.ui.icons.AppIcons
import app.wallet.ui.NavigationAction
import androidx.navigation.NavController
import top.valromex.donghova.features.profile.presentation.MenuEntry
import top.valromex.donghova.features.profile.presentation.ProfileComposables

// Variants 0..2 read a HomeUiState from the state, the others a Boolean flag.
class ProfileSectionItems(
    private val navController: NavController,
    private val subscribedState: MutableState<*>,
    private val variant: Int
) {

    @Composable
    operator fun invoke(items: LazyItemScope) {
        // Dispatches on the fixed variant, so one instance always renders the same kind of row.
        when (variant) {
            0 -> {
                // The cast throws if the state holds anything other than a HomeUiState, so a
                // variant 0–2 instance must never be given a Boolean state.
                val homeUiState = subscribedState.value as HomeUiState
                GreetingHeader(
                    navController = navController,
                    uiState = homeUiState
                )
            }

            1 -> {
                val homeUiState = subscribedState.value as HomeUiState
                // Remembered per controller, so recomposition keeps the same lambda until the
                // NavController changes; branch 2 follows the same pattern.
                val lambda = remember(navController) { NavGraphLambda(navController, 6) }

                // Reading the state's value during composition subscribes this row, so a new
                // HomeUiState recomposes it with the new continue-watching list.
                HistoryPlaceholderList(homeUiState.continueWatching, lambda)
            }

            2 -> {
                val homeUiState = subscribedState.value as HomeUiState

                val lambda = remember(navController) { NavGraphLambda(navController, 7) }

                HistoryList(homeUiState.schedule, lambda)
            }

            3 -> {
                // A null or non-Boolean value makes this cast throw.
                val subscription = subscribedState.value as Boolean

                val nav = remember(navController) { NavigationAction(navController, 9) }

                ProfileComposables.LoginSection(subscription, nav)
            }

            4 -> {
                val subscription = subscribedState.value as Boolean
                // Each menu branch draws its heading through StatusText first, then its entries;
                // the subscription flag goes to both.
                ProfileComposables.StatusText("پروفایل", subscription)

                // Each entry pairs a colour, an icon, a label and a key string. Entries coloured
                // by ThemeColors.accent depend on the flag. Flipping it from false to true
                // recolours only those entries on the next composition.
                val itemList = listOf(
                    MenuEntry(ThemeColors.accent(subscription), AppIcons.Subscription, "اشتراک من", "subscription"),
                    MenuEntry(ThemeColors.primary, AppIcons.Sessions, "نشست\u200cهای فعال", "sessions"),
                    MenuEntry(ThemeColors.secondary, AppIcons.Notifications, "اعلان\u200cها", "notifications"),
                    MenuEntry(ThemeColors.tertiary, AppIcons.EditProfile, "ویرایش پروفایل", "profile/edit")
                )
                ProfileComposables.ItemList(itemList, navController, subscription, currentComposer, 0)
            }

            5 -> {
                val subscription = subscribedState.value as Boolean
                ProfileComposables.StatusText("مالی و دانلود", subscription)

                // Two entries use literal ARGB colours instead of theme colours, so they do not
                // change with the subscription flag.
                val itemList = listOf(
                    MenuEntry(ThemeColors.highlight, AppIcons.Wallet, "کیف پول", "wallet"),
                    MenuEntry(
                        Color(4293675161),
                        AppIcons.Earnings,
                        "کسب درآمد",
                        "earnings"
                    ),
                    MenuEntry(ThemeColors.accent(subscription), AppIcons.Subscription, "سکه\u200cها و معرفی", "coins"),
                    MenuEntry(ThemeColors.accent(subscription), AppIcons.Payments, "پرداخت\u200cها", "payments"),
                    MenuEntry(ThemeColors.tertiary, AppIcons.Downloads, "دانلودها", "downloads"),
                    MenuEntry(Color(4294197086), AppIcons.Donate, "حمایت از ما", "donate")
                )
                ProfileComposables.ItemList(itemList, navController, subscription, currentComposer, 0)
            }

            else -> {
                // Reached for 6 and every other value outside 0–5, negatives included.
                val subscription = subscribedState.value as Boolean
                ProfileComposables.StatusText("پشتیبانی و راهنما", subscription)

                val itemList = listOf(
                    MenuEntry(ThemeColors.primary, AppIcons.Support, "پشتیبانی", "support"),
                    MenuEntry(
                        ThemeColors.accent(subscription),
                        AppIcons.Requests,
                        "درخواست دونگهوا",
                        "requests"
                    ),
                    MenuEntry(ThemeColors.secondary, AppIcons.Requests, "بلاگ", "blog"),
                    MenuEntry(ThemeColors.accent(subscription), AppIcons.Faq, "سوالات متداول", "faq"),
                    MenuEntry(ThemeColors.secondary, AppIcons.Requests, "قوانین", "rules"),
                    MenuEntry(ThemeColors.primary, AppIcons.Contact, "تماس با ما", "contact"),
                    MenuEntry(ThemeColors.primary, AppIcons.Faq, "درباره ما", "about")
                )
                ProfileComposables.ItemList(itemList, navController, subscription, currentComposer, 0)
            }
        }
    }
}
