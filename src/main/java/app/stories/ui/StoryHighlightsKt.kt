/*
 * Draws an anime's highlights strip and, while a highlight is open, the full-screen story viewer.
 * showStoryViewer collects the view model's state, asks it to load highlights for the given anime
 * id, and draws nothing at all while the list is empty. Otherwise it feeds a state holder to
 * StoryImageContent inside a left-to-right layout, then shows StoryViewer with the view model's
 * next, previous and clear callbacks. renderHighlight draws one tile: a ringed cover image or
 * placeholder, a count badge, and a one-line title. All state lives in the view model; this code
 * only reads it and forwards taps.
 */
package app.stories.ui

import android.support.v4.media.session.h_2
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import common.StoryViewer
import androidx.compose.ui.text.font.FontWeight
import app.chat.ui.Icons
import theme.ThemeColors
import top.valromex.donghova.features.stories.data.HighlightDto
import app.persian.PersianNumbers

/**
 * Renders the highlights row and the full-screen story viewer.
 */

/** Gradient colors for the story ring. */
private val ringGradientColors = listOf(
    Color(0xFFD946EF),
    Color(0xFFEF4444),
    ThemeColors.accent
)

/**
 * The tile is 66dp wide, 2dp wider than the 64dp ring, which leaves room for the badge that sticks
 * out past the ring's left edge.
 */
@Composable
fun renderHighlight(
    dto: HighlightDto,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .width(66.dp)
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Gradient ring around the avatar, with the story count badge on top
        Box(contentAlignment = Alignment.Center) {
            // Each padding is followed by a clip so every layer stays round: a 3dp gradient ring,
            // then a 2dp band in the background color, leaving a 64 - 6 - 4 = 54dp inner circle.
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clip(CircleShape)
                    .background(brush = Brush.linearGradient(colors = ringGradientColors))
                    .padding(3.dp)
                    .clip(CircleShape)
                    .background(ThemeColors.background)
                    .padding(2.dp)
                    .clip(CircleShape)
                    .background(ThemeColors.surface),
                contentAlignment = Alignment.Center
            ) {
                // Avatar image
                val coverUrl = h_2.H(dto.coverUrl)
                // The branch depends on what h_2.H returns: a null or empty result shows the
                // placeholder icon instead of a network image.
                if (!coverUrl.isNullOrEmpty()) {
                    // The image fills the 54dp inner circle and is clipped again, so a square
                    // bitmap still shows as a circle.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(coverUrl)
                            .crossfade(true)
                            .build(),
                        contentDescription = dto.title,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(CircleShape)
                    )
                } else {
                    Icon(
                        imageVector = Icons.placeholder,
                        contentDescription = null,
                        tint = Color.White.copy(alpha = 0.2f),
                        modifier = Modifier.size(22.dp)
                    )
                }
            }

            // Story count badge — shown when the highlight has more than one story
            if (dto.storyCount > 1) {
                // The badge sits at the bottom-start corner, shifted 2dp outward and down so it
                // overlaps the ring edge. Its 2dp border in the background color keeps it visually
                // apart from the gradient.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .offset(x = (-2).dp, y = 2.dp)
                        .size(18.dp)
                        .clip(CircleShape)
                        .background(ThemeColors.accent)
                        .border(2.dp, ThemeColors.background, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // The count is turned into a string and passed through
                    // PersianNumbers.toPersianDigits before display; the 8sp size keeps it inside
                    // the 18dp circle.
                    Text(
                        text = PersianNumbers.toPersianDigits(dto.storyCount.toString()),
                        color = Color.White,
                        fontSize = 8.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }

        Spacer(Modifier.height(6.dp))

        // Title falls back to the empty string when missing
        Text(
            text = dto.title ?: "",
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Highlights row for an anime; shows the full-screen story viewer while a highlight is open.
 * Nothing is drawn while there are no highlights.
 */
@Composable
fun showStoryViewer(
    animeId: String,
    modifier: Modifier = Modifier,
    viewModel: StoriesViewModel = hiltViewModel()
) {
    // Collecting as state makes the whole function recompose each time the view model emits a new
    // state.
    val state by viewModel.state.collectAsState()
    // Keyed on animeId, so highlights load once per id and load again whenever the id changes.
    LaunchedEffect(animeId) {
        viewModel.loadHighlights(animeId)
    }
    // This early return also hides the viewer, even if a highlight is marked active.
    if (state.highlights.isEmpty()) return

    // The highlights row is always laid out left to right
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // The remembered holder is reused across recompositions and overwritten with the newest
        // state each time, so StoryImageContent always receives the same object holding current
        // data.
        val rowState = remember { mutableStateOf(state) }.apply { value = state }
        // The content object is called in place with the current composer and 0, so it draws
        // inside the left-to-right provider.
        StoryImageContent(Modifier, rowState, viewModel).invoke(currentComposer, 0)
    }

    // A negative activeHighlight means no highlight is open; the viewer also waits until its
    // stories are loaded.
    if (state.activeHighlight >= 0 && state.stories.isNotEmpty()) {
        // getOrNull covers an index past the end: with two highlights and activeHighlight 5, the
        // title becomes empty.
        val title = state.highlights.getOrNull(state.activeHighlight)?.title ?: ""
        StoryViewer(
            state.stories,
            state.storyIdx,
            title,
            viewModel::nextStory,
            viewModel::prevStory,
            viewModel::clear
        )
    }
}
