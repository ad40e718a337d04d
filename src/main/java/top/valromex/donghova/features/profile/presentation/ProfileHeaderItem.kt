/*
 * Renders the profile screen's top card: a centered column with the studio name in Persian and in
 * Latin letters, then a two-line tagline about donghua streaming with exclusive Persian subtitles
 * and dubbing. The background is a rounded diagonal gradient from translucent Indigo to a
 * theme-dependent end color.
 */
package top.valromex.donghova.features.profile.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.Indigo
import theme.gradientEnd
import theme.indigoLight
import theme.primaryText
import theme.secondaryText

@Composable
fun LazyItemScope.ProfileHeaderItem(isDark: Boolean) {
    // Clip comes before background, so the gradient is cut to the 22 dp corners. Padding comes
    // last, so it insets only the text and the gradient still reaches the edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(22.dp))
            .background(Brush.linearGradient(listOf(Indigo.copy(alpha = 0.2f), gradientEnd(isDark))))
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("استودیو نوا", color = primaryText(isDark), fontSize = 24.sp, fontWeight = FontWeight.Bold)
        // 4 dp keeps the two forms of the name visually paired.
        Spacer(modifier = Modifier.height(4.dp))
        // The Latin name uses the lighter indigo accent, which sets it apart from the
        // primary-colored Persian title.
        Text("NOVA STUDIO", color = indigoLight(isDark), fontSize = 12.sp, fontWeight = FontWeight.Normal)
        // A larger 12 dp gap separates the name block from the tagline.
        Spacer(modifier = Modifier.height(12.dp))
        // The \n splits the tagline into two lines. textAlign centers each one, and lineHeight
        // 22.sp spaces them.
        Text("پلتفرم استریم دونگهوا\nبا زیرنویس و دوبله فارسی اختصاصی", color = secondaryText(
            isDark
        ), fontSize = 13.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center, lineHeight = 22.sp)
    }
}
