/*
 * Maps the app's own icon names to Material icon vectors, so screens share one set and swapping an
 * icon means changing one field. Several names point at the same vector: for example Account and
 * avatarIcon, Support and SupportAgent, and each upper-case name and its lower-case twin. Logout,
 * Send and VolumeUp come from the AutoMirrored set, so they flip in right-to-left layouts. The
 * other icons keep one direction in every layout.
 */
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.*
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's icons, drawn from material-icons. */
object AppIcons {
    /**
     * The same AccountCircle vector as avatarIcon below.
     */
    @JvmField val Account: ImageVector = Icons.Filled.AccountCircle
    @JvmField val Bank: ImageVector = Icons.Filled.AccountBalance
    @JvmField val Brightness: ImageVector = Icons.Filled.Brightness6
    @JvmField val Check: ImageVector = Icons.Filled.Check
    @JvmField val CheckCircle: ImageVector = Icons.Filled.CheckCircle
    /**
     * A KeyboardArrowDown vector under a chevron name.
     */
    @JvmField val ChevronDown: ImageVector = Icons.Filled.KeyboardArrowDown
    /**
     * Not auto-mirrored, so it points left in both left-to-right and right-to-left layouts.
     */
    @JvmField val ChevronLeft: ImageVector = Icons.Filled.ChevronLeft
    @JvmField val Coin: ImageVector = Icons.Filled.MonetizationOn
    @JvmField val Commission: ImageVector = Icons.Filled.Percent
    @JvmField val Contact: ImageVector = Icons.Filled.ContactSupport
    @JvmField val Copy: ImageVector = Icons.Filled.ContentCopy
    @JvmField val Device: ImageVector = Icons.Filled.PhoneAndroid
    @JvmField val Donate: ImageVector = Icons.Filled.VolunteerActivism
    @JvmField val DoubleTap: ImageVector = Icons.Filled.TouchApp
    @JvmField val Download: ImageVector = Icons.Filled.Download
    @JvmField val Downloads: ImageVector = Icons.Filled.DownloadForOffline
    @JvmField val Earnings: ImageVector = Icons.Filled.TrendingUp
    @JvmField val Edit: ImageVector = Icons.Filled.Edit
    @JvmField val EditProfile: ImageVector = Icons.Filled.ManageAccounts
    @JvmField val Faq: ImageVector = Icons.Filled.HelpOutline
    @JvmField val Headset: ImageVector = Icons.Filled.Headset
    @JvmField val HighQuality: ImageVector = Icons.Filled.HighQuality
    @JvmField val Info: ImageVector = Icons.Filled.Info
    @JvmField val Link: ImageVector = Icons.Filled.Link
    @JvmField val Lock: ImageVector = Icons.Filled.Lock
    /**
     * Auto-mirrored; the same vector as the lower-case logout below.
     */
    @JvmField val Logout: ImageVector = Icons.AutoMirrored.Filled.Logout
    /**
     * The same Notifications vector as bell below.
     */
    @JvmField val Notifications: ImageVector = Icons.Filled.Notifications
    @JvmField val Payments: ImageVector = Icons.Filled.Payments
    @JvmField val Pending: ImageVector = Icons.Filled.Pending
    @JvmField val Person: ImageVector = Icons.Filled.Person
    @JvmField val Phone: ImageVector = Icons.Filled.Phone
    /**
     * A generic Image vector shown where no picture is available.
     */
    @JvmField val Placeholder: ImageVector = Icons.Filled.Image
    @JvmField val Play: ImageVector = Icons.Filled.PlayArrow
    @JvmField val Refresh: ImageVector = Icons.Filled.Refresh
    @JvmField val Requests: ImageVector = Icons.Filled.Feedback
    /**
     * The same CalendarMonth vector as calendar below.
     */
    @JvmField val Schedule: ImageVector = Icons.Filled.CalendarMonth
    @JvmField val Search: ImageVector = Icons.Filled.Search
    /**
     * Auto-mirrored, so the arrow follows the reading direction; the same vector as send.
     */
    @JvmField val Send: ImageVector = Icons.AutoMirrored.Filled.Send
    /**
     * The same Devices vector as limitIcon below.
     */
    @JvmField val Sessions: ImageVector = Icons.Filled.Devices
    @JvmField val Subscription: ImageVector = Icons.Filled.WorkspacePremium
    @JvmField val Subtitles: ImageVector = Icons.Filled.Subtitles
    /**
     * Support and SupportAgent are one vector; changing one leaves the other as it was.
     */
    @JvmField val Support: ImageVector = Icons.Filled.SupportAgent
    @JvmField val SupportAgent: ImageVector = Icons.Filled.SupportAgent
    @JvmField val Ticket: ImageVector = Icons.Filled.ConfirmationNumber
    @JvmField val Tier: ImageVector = Icons.Filled.Star
    /**
     * Auto-mirrored, so the speaker's waves face the reading direction.
     */
    @JvmField val VolumeUp: ImageVector = Icons.AutoMirrored.Filled.VolumeUp
    @JvmField val Wallet: ImageVector = Icons.Filled.AccountBalanceWallet

    // The bottom bar, the centre panel and the lowered screens name these in lower case.
    @JvmField val actionIcon: ImageVector = Icons.Filled.MoreVert
    /**
     * Shares AccountCircle with Account above.
     */
    @JvmField val avatarIcon: ImageVector = Icons.Filled.AccountCircle
    /**
     * Shares Notifications with the field of that name above.
     */
    @JvmField val bell: ImageVector = Icons.Filled.Notifications
    @JvmField val calendar: ImageVector = Icons.Filled.CalendarMonth
    @JvmField val cinema: ImageVector = Icons.Filled.Movie
    /**
     * A Wifi vector, the only one here for connections.
     */
    @JvmField val connectionIcon: ImageVector = Icons.Filled.Wifi
    @JvmField val home: ImageVector = Icons.Filled.Home
    /**
     * Shares Devices with Sessions above.
     */
    @JvmField val limitIcon: ImageVector = Icons.Filled.Devices
    /**
     * Shares the auto-mirrored Logout vector with Logout above.
     */
    @JvmField val logout: ImageVector = Icons.AutoMirrored.Filled.Logout
    @JvmField val search: ImageVector = Icons.Filled.Search
    @JvmField val send: ImageVector = Icons.AutoMirrored.Filled.Send
    /**
     * Shares Person with the field of that name above.
     */
    @JvmField val user: ImageVector = Icons.Filled.Person
    /**
     * Shares AccountBalanceWallet with Wallet above.
     */
    @JvmField val wallet: ImageVector = Icons.Filled.AccountBalanceWallet
}
