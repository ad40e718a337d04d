/*
 * A Material3 button that fills the width, is 50 dp tall with 14 dp rounded corners, and shows
 * either a white bold label or a white spinner.
 */
package buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A full-width action button; while [isLoading] it shows a spinner and takes no taps. */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    color: Color = Color.Unspecified,
) {
    // Color.Unspecified means the theme's default colours. Any other colour fills the container,
    // and the disabled container uses it at 60% alpha, so the button keeps its hue while loading.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(50.dp),
        enabled = !isLoading,
        shape = RoundedCornerShape(14.dp),
        colors = if (color == Color.Unspecified) ButtonDefaults.buttonColors()
        else ButtonDefaults.buttonColors(containerColor = color, disabledContainerColor = color.copy(alpha = 0.6f)),
    ) {
        // Height is fixed at 50 dp and width comes from fillMaxWidth, so swapping the label for
        // the 22 dp spinner does not resize the button.
        if (isLoading) {
            CircularProgressIndicator(Modifier.size(22.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Text(text, color = Color.White, fontWeight = FontWeight.Bold, fontSize = 14.sp)
        }
    }
}
