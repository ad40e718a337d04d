/*
 * Draws the captcha block: a tappable image tile, a refresh button and a numeric answer field, all
 * driven by CaptchaController's uiStateFlow. The image string from the state is decoded into a
 * bitmap once per distinct value. Depending on loading, failed and the decode result, the tile
 * shows a spinner, the image or a tap-to-retry message. Taps go to ReleaseAction with 0 for the
 * image and 1 for the refresh button, typed digits go to onAnswerChange, and the answer's
 * placeholder is drawn by SectionContentLambda kind 0.
 */
package app.login

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.repo.CaptchaController
import kotlinx.coroutines.CoroutineScope
import app.ui.icons.AppIcons

/**
 * Must be called from composition. Callers pass only the controller, and the modifier applies to
 * the outer column alone.
 */
@Composable
fun showCaptcha(
    captcha: CaptchaController,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, the effect starts once when the block enters composition and is cancelled
    // when it leaves; recomposition does not restart it.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, ReleaseCoroutine(captcha, null) as suspend CoroutineScope.() -> Unit)
    // Collecting as State makes every read of state.value below recompose this function whenever
    // the controller emits.
    val state = captcha.uiStateFlow.collectAsState()
    // The image arrives as base64 text, optionally prefixed like a data URL.
    val image =
        remember(state.value.image) {
            // runCatching turns a malformed base64 payload, which makes Base64.decode throw
            // IllegalArgumentException, into a null image instead of a crash.
            runCatching {
                // Keeps only the text after the first base64, marker: data:image/png;base64,AAAA
                // yields AAAA. A string without the marker yields an empty string and so no image.
                val cleaned = state.value.image.substringAfter("base64,", "")
                if (cleaned.isNotEmpty()) {
                    val bytes = Base64.decode(cleaned, Base64.DEFAULT)
                    // decodeByteArray returns null when the bytes are not a decodable image, and
                    // the tile treats that the same as a failed load.
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        ?.asImageBitmap()
                } else {
                    null
                }
            }.getOrNull()
        }
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(
            "کد امنیتی",
            color = Color.White.copy(alpha = 0.3f),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp,
        )
        Spacer(Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Box(
                modifier =
                    Modifier
                        .width(132.dp)
                        .height(48.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color.White)
                        .clickable(onClick = ReleaseAction(captcha, 0) as () -> Unit),
                contentAlignment = Alignment.Center,
            ) {
                // Loading is checked first, so the spinner replaces any previous image for as long
                // as loading is true.
                if (state.value.loading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color(0xFF0A0A0F),
                        strokeWidth = 2.dp,
                    )
                } else if (!state.value.failed && image != null) {
                    // Remembered per bitmap, so a new painter is created only when the decoded
                    // image changes.
                    val painter = remember(image) { BitmapPainter(image) }
                    Image(
                        painter = painter,
                        contentDescription = "کد امنیتی",
                        modifier = Modifier.fillMaxWidth().height(48.dp),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit,
                    )
                } else {
                    // Reached when failed is set or the image is null, which includes an
                    // unprefixed or undecodable string. The whole tile stays clickable, so a tap
                    // here goes to ReleaseAction 0.
                    Text(
                        "بارگذاری نشد؛ بزنید",
                        color = Color(0xFFDC2626),
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            // A fixed 48 dp square beside the 132 dp tile; the answer field takes the remaining
            // width through weight(1f).
            Box(
                modifier =
                    Modifier
                        .size(48.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color.White.copy(alpha = 0.05f))
                        .border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
                        .clickable(onClick = ReleaseAction(captcha, 1) as () -> Unit),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = AppIcons.Refresh,
                    contentDescription = "تصویر جدید",
                    modifier = Modifier.size(18.dp),
                    tint = Color.White.copy(alpha = 0.5f),
                )
            }
            // The field shows state.value.answer and reports edits to onAnswerChange without
            // keeping its own copy, so typed text appears only after the controller updates the
            // state. KeyboardType.Number only picks the keyboard and does not reject other
            // characters.
            BasicTextField(
                value = state.value.answer,
                onValueChange = captcha::onAnswerChange,
                modifier =
                    Modifier
                        .weight(1f)
                        .height(48.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color.White.copy(alpha = 0.05f))
                        .border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
                        .padding(horizontal = 10.dp, vertical = 12.dp),
                textStyle =
                    TextStyle(
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 4.sp,
                        textAlign = TextAlign.Center,
                    ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                cursorBrush = SolidColor(Color.White.copy(alpha = 0.5f)),
                decorationBox = { inner -> SectionContentLambda(0, state)(inner) },
            )
        }
        Spacer(Modifier.height(6.dp))
        // A static hint under the row that does not change with loading or failure.
        Text(
            "اعداد داخل تصویر را بنویسید. خوانا نیست؟ روی تصویر بزنید.",
            color = Color.White.copy(alpha = 0.3f),
            fontSize = 10.sp,
        )
    }
}
