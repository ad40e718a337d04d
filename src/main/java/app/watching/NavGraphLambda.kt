/*
 * Turns a value into a navigation action chosen by kind. Most kinds build a route string from a
 * clicked item and call navigate, while kind 3 registers every destination on a NavGraphBuilder.
 * The strings built here must fit the patterns declared in kind 3, such as anime/{slug} and
 * watch/{id}?t={t}. Each destination pairs a route with AppRouteBuilder or AuthRouteBuilder and a
 * selector: AppRouteBuilder gets each of 0 to 29 once, and AuthRouteBuilder each of 0 to 11 once.
 * The value must have the type its kind casts to, or a ClassCastException is thrown.
 */
package app.watching

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable

import app.anime.model.AnimeSummary

import app.home.AppRouteBuilder
import app.home.AuthRouteBuilder

import app.schedule.ScheduleItem

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument

import top.valromex.donghova.features.favorites.data.WatchHistoryItemDto

/**
 * One instance serves one kind; ContentSlotLambda uses kinds 0, 1 and 2 for its history, favorites
 * and watchlist tabs.
 */
internal class NavGraphLambda(
    private val `$navController`: NavController,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Returns whatever the branch yields, which is Unit both from navigate and from the
     * registration block.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // A null episodeId leaves the id segment empty and a null progressSeconds becomes 0.
            // The Long is then narrowed with toInt, which keeps only its low 32 bits; for example,
            // progressSeconds 95 with no episodeId gives watch/?t=95.
            0 -> `$navController`.navigate(
                "watch/${(value as WatchHistoryItemDto).episodeId ?: ""}?t=${((value as WatchHistoryItemDto).progressSeconds ?: 0L).toInt()}",
            )

            // Kinds 1, 2, 5, 7 and 8 share this body, opening the anime page by slug.
            1 -> `$navController`.navigate("anime/${(value as AnimeSummary).slug}")
            2 -> `$navController`.navigate("anime/${(value as AnimeSummary).slug}")
            // Registration makes no navigate call; every builder lambda captures the same
            // navController.
            3 -> {
                val _this = value as NavGraphBuilder
                val navController = `$navController`
                _this.composable(
                    route = "splash",
                    content = AppRouteBuilder(navController, 9),
                )
                _this.composable(
                    route = "auth/login",
                    content = AppRouteBuilder(navController, 20),
                )
                _this.composable(
                    route = "auth/register",
                    content = AuthRouteBuilder(navController, 1),
                )
                // The query placeholders here and on the next route get no navArgument, so this
                // graph declares no type or default for them.
                _this.composable(
                    route = "otp?mobile={mobile}&expiresIn={expiresIn}&reset={reset}",
                    content = AuthRouteBuilder(navController, 6),
                )
                _this.composable(
                    route = "auth/complete-name?mobile={mobile}&otp={otp}&needsRegistration={needsRegistration}",
                    content = AuthRouteBuilder(navController, 7),
                )
                _this.composable(
                    route = "home",
                    content = AuthRouteBuilder(navController, 8),
                )
                _this.composable(
                    route = "browse",
                    content = AuthRouteBuilder(navController, 9),
                )
                _this.composable(
                    route = "watching",
                    content = AuthRouteBuilder(navController, 10),
                )
                _this.composable(
                    route = "profile",
                    content = AuthRouteBuilder(navController, 11),
                )
                _this.composable(
                    route = "anime/{slug}",
                    content = AppRouteBuilder(navController, 0),
                )
                // Int argument with default value 0
                val savedStateHandle: NavArgumentBuilder.() -> Unit = { type = NavType.IntType; defaultValue = 0 }
                // Only t is declared, as IntType with default 0, so a route without ?t=, such as
                // the one kind 4 builds, still opens with t set to 0.
                _this.composable(
                    route = "watch/{id}?t={t}",
                    arguments = listOf(navArgument("t", savedStateHandle)),
                    content = AppRouteBuilder(navController, 1),
                )
                _this.composable(
                    route = "search",
                    content = AppRouteBuilder(navController, 2),
                )
                _this.composable(
                    route = "genres",
                    content = AppRouteBuilder(navController, 3),
                )
                _this.composable(
                    route = "genre/{slug}",
                    content = AppRouteBuilder(navController, 4),
                )
                _this.composable(
                    route = "latest",
                    content = AppRouteBuilder(navController, 5),
                )
                _this.composable(
                    route = "popular",
                    content = AppRouteBuilder(navController, 6),
                )
                _this.composable(
                    route = "schedule",
                    content = AppRouteBuilder(navController, 7),
                )
                _this.composable(
                    route = "plans",
                    content = AppRouteBuilder(navController, 8),
                )
                // {url} fills a single path segment, so any slash in a URL passed here must be
                // encoded before navigate.
                _this.composable(
                    route = "payment-webview/{url}",
                    content = AppRouteBuilder(navController, 10),
                )
                _this.composable(
                    route = "subscription",
                    content = AppRouteBuilder(navController, 11),
                )
                _this.composable(
                    route = "downloads",
                    content = AppRouteBuilder(navController, 12),
                )
                _this.composable(
                    route = "payments",
                    content = AppRouteBuilder(navController, 13),
                )
                _this.composable(
                    route = "support",
                    content = AppRouteBuilder(navController, 14),
                )
                _this.composable(
                    route = "tickets/{id}",
                    content = AppRouteBuilder(navController, 15),
                )
                _this.composable(
                    route = "about",
                    content = AppRouteBuilder(navController, 16),
                )
                _this.composable(
                    route = "guide",
                    content = AppRouteBuilder(navController, 17),
                )
                _this.composable(
                    route = "faq",
                    content = AppRouteBuilder(navController, 18),
                )
                _this.composable(
                    route = "rules",
                    content = AppRouteBuilder(navController, 19),
                )
                _this.composable(
                    route = "contact",
                    content = AppRouteBuilder(navController, 21),
                )
                _this.composable(
                    route = "watch-party/create",
                    content = AppRouteBuilder(navController, 22),
                )
                _this.composable(
                    route = "watch-party/{code}",
                    content = AppRouteBuilder(navController, 23),
                )
                _this.composable(
                    route = "blog",
                    content = AppRouteBuilder(navController, 24),
                )
                _this.composable(
                    route = "blog/{slug}",
                    content = AppRouteBuilder(navController, 25),
                )
                _this.composable(
                    route = "requests",
                    content = AppRouteBuilder(navController, 26),
                )
                _this.composable(
                    route = "donate",
                    content = AppRouteBuilder(navController, 27),
                )
                _this.composable(
                    route = "notifications",
                    content = AppRouteBuilder(navController, 28),
                )
                _this.composable(
                    route = "wallet",
                    content = AppRouteBuilder(navController, 29),
                )
                // This favorites route is separate from the favorites tab; it goes to
                // AuthRouteBuilder with selector 0.
                _this.composable(
                    route = "favorites",
                    content = AuthRouteBuilder(navController, 0),
                )
                _this.composable(
                    route = "profile/edit",
                    content = AuthRouteBuilder(navController, 2),
                )
                _this.composable(
                    route = "sessions",
                    content = AuthRouteBuilder(navController, 3),
                )
                _this.composable(
                    route = "earnings",
                    content = AuthRouteBuilder(navController, 4),
                )
                _this.composable(
                    route = "coins",
                    content = AuthRouteBuilder(navController, 5),
                )
            }

            // Kind 4 takes a plain String id and sends no t, so the declared default applies.
            4 -> `$navController`.navigate("watch/${value as String}")
            5 -> `$navController`.navigate("anime/${(value as AnimeSummary).slug}")
            // Builds the same route as kind 0 from a WatchHistoryItemDto.
            6 -> `$navController`.navigate(
                "watch/${(value as WatchHistoryItemDto).episodeId ?: ""}?t=${((value as WatchHistoryItemDto).progressSeconds ?: 0L).toInt()}",
            )

            7 -> `$navController`.navigate("anime/${(value as AnimeSummary).slug}")
            // Any kind not listed, including a negative one, falls to the ScheduleItem branch,
            // which uses id when slug is empty; for example, slug "" and id "42" give anime/42.
            8 -> `$navController`.navigate("anime/${(value as AnimeSummary).slug}")
            else -> `$navController`.navigate("anime/${(value as ScheduleItem).slug.ifEmpty { (value as ScheduleItem).id }}")
        }
    }
}
