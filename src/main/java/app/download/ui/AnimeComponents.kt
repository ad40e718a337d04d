/*
 * Draws the small pieces of an anime card: a sized wrapper around the card body, a skeleton
 * poster, a cover image with a hashed gradient fallback, and corner badges for text, episodes,
 * score and status. Several of these take a theme flag, either read from LocalThemeFlag or passed
 * in as isDark, and it switches skeleton and accent colors. AnimeImage swaps in a generated
 * placeholder when the cover path comes back null or empty. The explicit-composer Label overload
 * wraps the composable Label in a restart group so it can be rerun by itself.
 */
package app.download.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import Y.run
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.anime.model.AnimeMapper
import app.anime.model.AnimeSummary
import app.chat.ui.ContentLambda
import app.chat.ui.Icons
import app.persian.PersianNumbers
import app.status.detectState
import app.theme.LocalThemeFlag
import theme.ThemeColors
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
@JvmName("AnimeCard")
internal fun AnimeCard(
    anime: AnimeSummary,
    modifier: Modifier = Modifier,
    width: Dp? = null,
    onClick: () -> Unit,
) {
    // The theme flag is read here, during composition, and handed to ItemCard together with the
    // click handler and the summary.
    val glow = LocalThemeFlag.current
    val card = ItemCard(onClick, anime, glow)
    // A width is applied only when one is given; with null, the caller's modifier alone sizes the
    // box.
    Box(modifier = if (width != null) modifier.width(width) else modifier) {
        // Renders the card body with the box's composer
        card(currentComposer, 0)
    }
}

@Composable
@JvmName("Poster")
internal fun Poster(
    width: Dp? = null,
    modifier: Modifier = Modifier,
) {
    // A true flag swaps the skeleton color for its highlighted variant.
    val glow = LocalThemeFlag.current
    // When a width is given, that earlier width modifier fixes the horizontal size, so fillMaxSize
    // then only stretches the height to the parent's maximum; without a width, both axes fill.
    Box(
        modifier = (if (width != null) modifier.width(width) else modifier)
            .fillMaxSize()
            .clip(RoundedCornerShape(14.dp))
            .background(if (glow) ThemeColors.SkeletonHighlighted else ThemeColors.Skeleton),
    )
}

@Composable
internal fun AnimeImage(
    anime: AnimeSummary,
    modifier: Modifier,
) {
    // The result is checked for null and empty alike, so either one takes the fallback branch.
    val image = anime.image.detectImage()
    if (image.isNullOrEmpty()) {
        // The fallback receives the id's hashCode, which stays the same for equal ids.
        ShowLambda(anime.id.hashCode(), 0, modifier).invoke(currentComposer, 0)
    } else {
        // Crossfade fades the loaded image in, and Crop scales it to cover the modifier's bounds,
        // trimming whatever overflows; the title doubles as the accessibility description.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(image)
                .crossfade(true)
                .build(),
            contentDescription = anime.title,
            modifier = modifier,
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
internal fun GradientPlaceholder(
    hash: Int,
    modifier: Modifier,
) {
    // Adding or removing entries changes which gradient each existing hash maps to. Masking with
    // 0x7fffffff clears the sign bit, so the index is never negative: a hash of -5 becomes
    // 2147483643, and 2147483643 % 4 = 3, which picks the last gradient.
    val gradients = listOf(
        listOf(Color(0xFF6366F1), Color(0xFF8B5CF6)),
        listOf(Color(0xFFEC4899), Color(0xFFF59E0B)),
        listOf(Color(0xFF10B981), Color(0xFF06B6D4)),
        listOf(Color(0xFFF59E0B), Color(0xFFEF4444)),
    )
    // Same hash always picks the same gradient
    val colors = gradients[(hash and 0x7fffffff) % gradients.size]

    Box(
        modifier = modifier
            .background(Brush.linearGradient(colors)),
        contentAlignment = Alignment.Center,
    ) {
        // The icon keeps a fixed 36dp size, centered by the box's alignment, whatever the
        // placeholder's size.
        Icon(
            imageVector = Icons.Episode,
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = Color.White.copy(alpha = 0.54f),
        )
    }
}

/**
 * Renders the text as small white type on a rounded, translucent black box. It is exported under a
 * different JVM name than the overload below.
 */
@Composable
@JvmName("LabelBody")
internal fun Label(
    text: String,
    modifier: Modifier,
) {
    // Clip comes before background so the fill is rounded, and padding comes last so it sits
    // inside the tinted area.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(Color.Black.copy(alpha = 0.6f))
            .padding(horizontal = 6.dp, vertical = 2.dp),
    ) {
        Text(
            text = text,
            color = Color.White,
            fontSize = 9.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/** The year label in a restart group that app.chat.ui.ContentLambda kind 1 restarts. */
@Suppress("UNCHECKED_CAST")
internal fun Label(text: String, modifier: Modifier, composer: Composer, changed: Int) {
    // The key identifies this group; the body runs between start and end, so both calls must stay
    // paired.
    val restart = composer.startRestartGroup(-1179461630)
    restart.run { Label(text, modifier) }
    // endRestartGroup hands back a scope only when a rerun may be needed, and that scope is then
    // told to rerun this label with the same text, modifier and changed flags.
    restart.endRestartGroup()?.updateScope(ContentLambda(text, modifier, changed, 1) as (Composer, Int) -> Unit)
}

@Composable
internal fun EpisodeBadge(
    episodes: Int,
    modifier: Modifier = Modifier,
    season: Int?,
) {
    // A null season gives no prefix; season 2 gives "S", the converted "2" and a space, so the
    // badge shows the season before the episode count.
    val prefix = if (season == null) "" else "S" + PersianNumbers.convert(season.toString()) + " "
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(5.dp))
            .background(Color.White.copy(alpha = 0.08f))
            .padding(horizontal = 5.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Episode,
            contentDescription = null,
            modifier = Modifier.size(8.dp),
            tint = Color.White.copy(alpha = 0.7f),
        )
        Spacer(Modifier.width(2.dp))
        // The episode count goes through AnimeMapper.label and then through the same number
        // conversion as the season.
        Text(
            text = prefix + PersianNumbers.convert(AnimeMapper.label(episodes)),
            color = Color.White,
            fontSize = 8.5.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

@Composable
internal fun ScoreBadge(
    score: Double,
    isDark: Boolean,
    modifier: Modifier,
) {
    // The border reuses the rounded shape so it follows the clipped corners.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(Color.Black.copy(alpha = 0.6f))
            .border(1.dp, ThemeColors.accent(isDark).copy(alpha = 0.55f), RoundedCornerShape(6.dp))
            .padding(horizontal = 5.dp, vertical = 2.5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Score,
            contentDescription = null,
            modifier = Modifier.size(10.dp),
            tint = ThemeColors.accent(isDark),
        )
        Spacer(Modifier.width(2.dp))
        // String.format uses the default locale, so the decimal separator follows the device; a
        // score of 7.46 shows as 7.5.
        Text(
            text = String.format("%.1f", score),
            color = Color.White,
            fontSize = 9.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

@Composable
internal fun StatusChip(
    status: String,
    isDark: Boolean,
    modifier: Modifier = Modifier,
) {
    // Only the exact lowercase strings "completed" and "upcoming" are matched; any other string,
    // case variants included, is shown as airing.
    val (label, color) = when (status) {
        "completed" -> "پایان\u200cیافته" to ThemeColors.Completed
        "upcoming"  -> "به\u200cزودی"     to ThemeColors.accent(isDark)
        else        -> "در حال پخش"       to ThemeColors.Airing
    }

    Row(
        modifier = modifier
            .clip(RoundedCornerShape(5.dp))
            .background(color.copy(alpha = 0.18f))
            .border(1.dp, color.copy(alpha = 0.5f), RoundedCornerShape(5.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A small filled dot in the status color comes before the label.
        Box(
            modifier = Modifier
                .size(5.dp)
                .clip(CircleShape)
                .background(color),
        )
        Spacer(Modifier.width(4.dp))
        // The label stays on one line and is cut with an ellipsis rather than wrapping.
        Text(
            text = label,
            color = color,
            fontSize = 8.5.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
internal fun StatusLabel(
    status: String,
    isDark: Boolean,
    modifier: Modifier,
) {
    // detectState maps the status to a label and color pair, unlike the fixed when-table in
    // StatusChip.
    val (label, color) = status.detectState()
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(Color.Black.copy(alpha = 0.6f))
            .border(1.dp, color.copy(alpha = 0.6f), RoundedCornerShape(6.dp))
            .padding(horizontal = 6.dp, vertical = 2.5.dp),
    ) {
        // softWrap false with Visible overflow keeps the label on one line and lets it draw past
        // the box edge instead of being clipped.
        Text(
            text = label,
            color = color,
            fontSize = 8.5.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Visible,
            softWrap = false,
            maxLines = 1,
        )
    }
}

/** A label on an accent chip (SlotLambda kind 2), drawn like [StatusChip]. */
@Composable
fun LabelChip(label: String, isDark: Boolean, modifier: Modifier) {
    // The same accent color tints the text and, at lower alpha, the background.
    val color = ThemeColors.accent(isDark)
    // The modifiers sit on the Text itself: clip then background rounds the fill, and the padding
    // lies inside it.
    Text(
        text = label,
        modifier = modifier.clip(RoundedCornerShape(5.dp)).background(color.copy(alpha = 0.18f))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = color,
        fontSize = 8.5.sp,
        fontWeight = FontWeight.SemiBold,
        maxLines = 1,
    )
}
