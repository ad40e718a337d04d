/*
 * Draws a support notice at the foot of the profile list. After an 8 dp gap, a rounded box with a
 * faint Indigo tint and a thin Indigo border holds a semibold "support always online" title. Below
 * it sits a smaller paragraph promising replies, usually within two hours. Both texts take their
 * colors from the isDark flag.
 */
package top.valromex.donghova.features.profile.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.Indigo
import theme.primaryText
import theme.secondaryText

@Composable
fun LazyItemScope.SupportFooterItem(isDark: Boolean) {
    Column {
        Spacer(modifier = Modifier.height(8.dp))
        // Clip precedes background, so the tint is rounded. border gets the same 16 dp shape so
        // its outline follows the corners. Padding comes last, so the 18 dp inset lies inside the
        // border.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(Indigo.copy(alpha = 0.1f))
                .border(1.dp, Indigo.copy(alpha = 0.2f), RoundedCornerShape(16.dp))
                .padding(18.dp)
        ) {
            Column {
                Text(
                    "پشتیبانی همیشه آنلاین",
                    color = primaryText(isDark),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // 6 dp separates the title from the paragraph.
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    "سؤال یا مشکلی داری؟ تیم استودیو نوا همیشه آماده\u200cی پاسخگویی — معمولاً زیر ۲ ساعت",
                    color = secondaryText(isDark),
                    fontSize = 12.sp,
                    lineHeight = 20.sp
                )
            }
        }
    }
}
