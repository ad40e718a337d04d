/*
 * Draws a list header row: a bold secondary-colored title on the left and a small red clickable
 * "clear all" label on the right. Tapping the label runs a FlagToggleAction built once from the
 * argument 22 and the shared state passed in as viewModel.
 */
package top.valromex.donghova.features.profile.presentation

import app.login.FlagToggleAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.IosRed
import theme.secondaryText

@Composable
fun LazyItemScope.LinksDateRowItem(
    viewModel: MutableState<Any?>,
    isDark: Boolean
) {
    // A 4 dp gap separates this row from the item above it.
    Spacer(modifier = Modifier.height(4.dp))
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the action label leaves free, which pushes the
        // label to the row's far end.
        Text(
            "تاریخچه دریافت لینک",
            modifier = Modifier.weight(1f),
            color = secondaryText(isDark),
            fontSize = 11.5.sp,
            fontWeight = FontWeight.Bold
        )
        // Key-less remember builds the action once and reuses it across recompositions, so a
        // later, different viewModel is not picked up.
        val toggleAction = remember {
            FlagToggleAction(22, viewModel)
        }
        // The cast requires FlagToggleAction to be a no-argument function type, or it throws at
        // composition. Clip comes before clickable so the press ripple is rounded, and padding
        // after clickable so the padded area is also tappable.
        Text(
            "پاک کردن همه",
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = toggleAction as () -> Unit)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            color = IosRed,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
