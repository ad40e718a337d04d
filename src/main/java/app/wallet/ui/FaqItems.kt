/*
 * Draws one of several fixed pieces of content in a Compose layout, chosen by the integer given to
 * the constructor. Each call to invoke renders only the branch that matches that value, and the
 * isDarkTheme flag is passed to the ThemeColors lookups so that each branch gets theme-specific
 * text and accent colors. Values 0 through 11 each map to a styled text or a progress indicator,
 * and every other value falls through to a tinted, bordered box. Because the class is itself a
 * composable function type taking one argument, an instance can be passed wherever such a lambda
 * is expected.
 */
package app.wallet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ThemeColors

// Content of one lazy list item; which one is drawn is chosen by the selector below.
class FaqItems(
    val isDarkTheme: Boolean,
    val alignment: Int, // selects which item content is drawn
) : @Composable (Any) -> Unit {

    /**
     * Holds no state of its own; the output depends only on the two constructor values, so
     * recomposing the same instance redraws the same branch.
     */
    @Composable
    override fun invoke(scope: Any) {
        // Any value outside 0..11, including negatives, takes the else branch rather than drawing
        // nothing.
        when (alignment) {
            // Cases 0, 6 and 7 share one pattern: bold 14sp text in the primary color, followed by
            // a 12dp gap.
            0 -> {
                Text(
                    text = "\u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627",
                    color = ThemeColors.textPrimary(isDarkTheme),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                // The spacer sets only a height, so it adds a gap below the text when the caller
                // stacks content vertically.
                Spacer(Modifier.height(12.dp))
            }
            // Uses the secondary color at 12sp with default weight, so it reads lighter than the
            // bold entries.
            1 -> Text(
                text = "\u062a\u0631\u0627\u06a9\u0646\u0634\u06cc \u0646\u062f\u0627\u0631\u06cc",
                color = ThemeColors.textSecondary(isDarkTheme),
                fontSize = 12.sp
            )
            // The 10dp vertical padding sits on the Text itself, adding space both above and below
            // it instead of using a trailing spacer.
            2 -> Text(
                text = "\u0698\u0627\u0646\u0631\u0647\u0627\u06cc \u0645\u062d\u0628\u0648\u0628",
                modifier = Modifier.padding(vertical = 10.dp),
                color = ThemeColors.textPrimary(isDarkTheme),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            3 -> Text(
                text = "\u0647\u0645\u0647 \u0698\u0627\u0646\u0631\u0647\u0627",
                modifier = Modifier.padding(vertical = 10.dp),
                color = ThemeColors.textPrimary(isDarkTheme),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            // Cases 4 and 5 both center a spinner in a full-width, 16dp-padded box; they differ
            // only in the indicator's size and stroke.
            4 -> Box(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                // With no progress value given, the indicator is indeterminate and keeps spinning.
                CircularProgressIndicator(color = ThemeColors.accent(isDarkTheme))
            }
            5 -> Box(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                // Drawn at 26dp with a 2dp stroke, this is a smaller variant of the spinner in
                // case 4.
                CircularProgressIndicator(
                    modifier = Modifier.size(26.dp),
                    color = ThemeColors.accent(isDarkTheme),
                    strokeWidth = 2.dp
                )
            }
            6 -> {
                Text(
                    text = "\u0633\u0637\u0648\u062d \u067e\u0627\u062f\u0627\u0634",
                    color = ThemeColors.textPrimary(isDarkTheme),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(12.dp))
            }
            7 -> {
                Text(
                    text = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0633\u06a9\u0647",
                    color = ThemeColors.textPrimary(isDarkTheme),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(12.dp))
            }
            // At 11.5sp with the secondary color, this is one of the smallest texts here.
            8 -> Text(
                text = "\u062f\u0627\u0646\u0644\u0648\u062f\u0647\u0627\u06cc \u062f\u0633\u062a\u06af\u0627\u0647",
                color = ThemeColors.textSecondary(isDarkTheme),
                fontSize = 11.5.sp,
                fontWeight = FontWeight.Bold
            )
            9 -> Text(
                text = "\u0686\u0631\u0627 \u0641\u0631\u0642\u0647 \u0645\u0642\u062f\u0633\u061f",
                color = ThemeColors.textPrimary(isDarkTheme),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            // The spacer comes before the text here, so the gap sits above it, unlike cases 0, 6
            // and 7.
            10 -> {
                Spacer(Modifier.height(4.dp))
                // fillMaxWidth is needed for the centering: without it the text is only as wide as
                // its content, and TextAlign.Center has no visible effect.
                Text(
                    text = "\u0646\u0633\u062e\u0647 \u06f1.\u06f0.\u06f0",
                    modifier = Modifier.fillMaxWidth(),
                    color = ThemeColors.textMuted(isDarkTheme),
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center
                )
            }
            11 -> {
                Text(
                    text = "\u0631\u0627\u0647\u200c\u0647\u0627\u06cc \u0627\u0631\u062a\u0628\u0627\u0637\u06cc",
                    color = ThemeColors.textPrimary(isDarkTheme),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                // A 4dp gap follows this 15sp title, tighter than the 12dp gap used after the 14sp
                // titles.
                Spacer(Modifier.height(4.dp))
            }
            else -> {
                Spacer(Modifier.height(6.dp))
                // Tinted, bordered hint box
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(ThemeColors.highlight.copy(alpha = 0.1f))
                        .border(1.dp, ThemeColors.highlight.copy(alpha = 0.25f), RoundedCornerShape(16.dp))
                        .padding(16.dp)
                ) {
                    // ThemeColors.highlight ignores isDarkTheme, so the fill (alpha 0.1) and the
                    // border (alpha 0.25) look the same in both themes. The clip comes before the
                    // background so the fill follows the 16dp corners, and the padding is applied
                    // last so the text sits 16dp inside the border. A lineHeight of 20sp on 12sp
                    // text spaces out wrapped lines.
                    Text(
                        text = "\ud83d\udca1 \u062f\u0627\u0646\u0644\u0648\u062f \u0642\u0633\u0645\u062a\u200c\u0647\u0627 \u0627\u0632 \u0627\u0639\u062a\u0628\u0627\u0631 \u0633\u0627\u0639\u062a\u06cc \u06a9\u0645 \u0646\u0645\u06cc\u200c\u06a9\u0646\u0647 \u2014 \u0647\u0645\u06cc\u0634\u0647 \u0622\u0632\u0627\u062f\u0647",
                        color = ThemeColors.textPrimary(isDarkTheme),
                        fontSize = 12.sp,
                        lineHeight = 20.sp
                    )
                }
            }
        }
    }
}
