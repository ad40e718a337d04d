/*
 * Fills two lazy lists, chosen by a mode number, and supplies the texts they show.
 * SessionsListBuilder is itself a LazyListScope function: mode 0 runs subscriptionListContent, and
 * any other mode runs guideListContent, each given the dark flag. The headers and footers are
 * single Text calls coloured from ThemeColors for that flag. The two item titles delegate to
 * ProfileRowLambdas holders. SubscriptionFeature only reorders its arguments into FeatureData,
 * which takes the colour last.
 */
package top.valromex.donghova.features.profile.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ThemeColors

/** The lists that LoadingIndicatorContent (mode 0, the subscription's features) and ProfileProgressContent (mode 1, the guide) lay out. */
class SessionsListBuilder(private val dark: Boolean, private val mode: Int) : (LazyListScope) -> Unit {
    /**
     * The content function is chosen on each call, not stored. For example, mode 1 and mode 7 both
     * give the guide list, because only 0 selects the subscription list.
     */
    override fun invoke(scope: LazyListScope) =
        (if (mode == 0) subscriptionListContent(dark) else guideListContent(dark)).invoke(scope)
}

/** One feature of the subscription (a FeatureData row): its colour, icon, title and line. */
internal fun SubscriptionFeature(color: Color, icon: ImageVector, title: String, desc: String) = FeatureData(icon, title, desc, color)

/**
 * Bold 20sp in the main text colour for the dark flag, set above the smaller subText lines.
 */
@Composable
internal fun SubscriptionHeader(dark: Boolean) =
    Text("اشتراک دونگهوا", fontSize = 20.sp, fontWeight = FontWeight.Bold, color = ThemeColors.getText(dark))

@Composable
internal fun SubscriptionIntro(dark: Boolean) =
    Text("با اشتراک، همه\u200cی قسمت\u200cها را بی\u200cمحدودیت ببین:", fontSize = 13.sp, color = ThemeColors.subText(dark))

/**
 * 12sp, one step below the intro's 13sp, in the same secondary colour.
 */
@Composable
internal fun SubscriptionFooter(dark: Boolean) =
    Text("اشتراک را از بخش پروفایل بخر.", fontSize = 12.sp, color = ThemeColors.subText(dark))

/** The guide steps' title (ProfileRowLambdas' first holder). */
@Composable
internal fun LazyItemScope.GuideStepsTitle() = ProfileRowLambdas.firstLambda.invoke(this, currentComposer, 0)

/** The player gestures' title under a gap (ProfileRowLambdas' second holder). */
@Composable
internal fun LazyItemScope.GestureTitle() = ProfileRowLambdas.secondLambda.invoke(this, currentComposer, 0)

/**
 * Styled like the subscription footer: 12sp in the subText colour.
 */
@Composable
internal fun GuideFooter(dark: Boolean) =
    Text("سوال دیگری داری؟ از بخش پشتیبانی بپرس.", fontSize = 12.sp, color = ThemeColors.subText(dark))
