/*
 * Collects the Material vectors the screens use into one object. Each is a @JvmField, so Java and
 * lowered callers read a static field and no getter runs. Some names share one vector: commission
 * and percent, generic and movies, image and placeholder, and Favorite and svg_feedback_heart.
 */
package app.chat.ui

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.material.icons.filled.*
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons as Material

/** The icons the screens name through app.chat.ui.Icons, drawn from material-icons. */
object Icons {
    /**
     * Every initializer here runs together the first time Icons is touched, so all these vectors
     * are built at that moment rather than on the first use of each one.
     */
    @JvmField val Bookmark: ImageVector = Material.Filled.Bookmark
    @JvmField val Check: ImageVector = Material.Filled.Check
    @JvmField val DOWNLOADS: ImageVector = Material.Filled.Download
    @JvmField val Dark: ImageVector = Material.Filled.DarkMode
    @JvmField val Device: ImageVector = Material.Filled.PhoneAndroid
    @JvmField val errorIcon: ImageVector = Material.Filled.ErrorOutline
    @JvmField val Episode: ImageVector = Material.Filled.VideoLibrary
    @JvmField val Favorite: ImageVector = Material.Filled.Favorite
    /**
     * Heart is the outlined favourite, while Favorite and svg_feedback_heart are the filled one.
     */
    @JvmField val Heart: ImageVector = Material.Filled.FavoriteBorder
    @JvmField val History: ImageVector = Material.Filled.History
    @JvmField val Light: ImageVector = Material.Filled.LightMode
    @JvmField val Play: ImageVector = Material.Filled.PlayArrow
    @JvmField val Score: ImageVector = Material.Filled.Star
    @JvmField val Speed: ImageVector = Material.Filled.Speed
    /**
     * AutoMirrored icons flip horizontally in right-to-left layouts, so TrendingUp, arrow and chat
     * point the other way there.
     */
    @JvmField val TrendingUp: ImageVector = Material.AutoMirrored.Filled.TrendingUp
    @JvmField val access: ImageVector = Material.Filled.RateReview
    @JvmField val arrow: ImageVector = Material.AutoMirrored.Filled.ArrowBack
    @JvmField val chat: ImageVector = Material.AutoMirrored.Filled.Chat
    /**
     * chevron comes from the non-mirrored set, so unlike arrow it stays pointing left in
     * right-to-left layouts.
     */
    @JvmField val chevron: ImageVector = Material.Filled.ChevronLeft
    @JvmField val clock: ImageVector = Material.Filled.Schedule
    @JvmField val commission: ImageVector = Material.Filled.Percent
    @JvmField val deposit: ImageVector = Material.Filled.ArrowDownward
    @JvmField val emptySchedule: ImageVector = Material.Filled.EventBusy
    @JvmField val generic: ImageVector = Material.Filled.Movie
    @JvmField val google: ImageVector = Material.Filled.Email
    @JvmField val image: ImageVector = Material.Filled.Image
    @JvmField val movies: ImageVector = Material.Filled.Movie
    @JvmField val percent: ImageVector = Material.Filled.Percent
    @JvmField val placeholder: ImageVector = Material.Filled.Image
    @JvmField val popular: ImageVector = Material.Filled.Whatshot
    @JvmField val referrals: ImageVector = Material.Filled.Group
    @JvmField val schedule: ImageVector = Material.Filled.CalendarMonth
    @JvmField val svg_feedback_heart: ImageVector = Material.Filled.Favorite
    @JvmField val wallet: ImageVector = Material.Filled.AccountBalanceWallet
    @JvmField val withdraw: ImageVector = Material.Filled.ArrowUpward
}
