/*
 * Builds the subtitle customisation panel in Compose. SubtitleSettingsPanel keeps an editable copy
 * of the incoming SubtitleSettings and shows track tabs, a live preview, and controls for size,
 * colour, background, font, weight, shadow and bottom offset. Each control replaces one field with
 * copy, writes the result back to that local state, and then hands the same new value to onChange.
 * This lets the preview redraw at once while the caller stores the edit. The smaller composables
 * are row builders the panel reuses, and SubtitlePreview draws the sample text styled from a
 * SubtitleSettings value.
 */
package player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import icons.ResetIcon
import app.wallet.ui.SubtitleSettingsLambda
import theme.AppFontFamily
import theme.Primary
import top.valromex.donghova.features.player.data.SubtitleSettings

// ── کامپوننت‌های کمکی شخصی‌سازی زیرنویس ──

@Composable
fun SettingSection(
    title: String,
    content: @Composable (() -> Unit)? = null,
    modifier: Modifier
) {
    // The title takes weight 1f, so it fills the free width and pushes the optional content to the
    // row's end; with content null the row holds the title alone. The caller's modifier is applied
    // before the row's own vertical padding.
    Row(
        modifier.padding(vertical = 6.dp).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            title,
            Modifier.weight(1f),
            color = Color.White.copy(alpha = 0.55f),
            fontSize = 11.5.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFontFamily
        )
        content?.invoke()
    }
}

/**
 * The caller supplies settings and the track list and receives each edit through onChange, and
 * each track choice through onSelectTrack or onDisableTrack; the only state held here is the local
 * editing copy.
 */
@Composable
fun SubtitleSettingsPanel(
    settings: SubtitleSettings,
    tracks: List<SubtitleTrack>,
    selectedTrackId: String?,
    subtitleText: String,
    onChange: (SubtitleSettings) -> Unit,
    onSelectTrack: (SubtitleTrack) -> Unit,
    onDisableTrack: () -> Unit
) {
    // Keyed on settings, so whenever the caller passes a value not equal to the previous one, the
    // local copy is rebuilt from it. While the key stays the same, edits live only here and are
    // mirrored upward through onChange.
    val state = remember(settings) { mutableStateOf(settings) }
    // Delegating s to the state makes every assignment trigger recomposition, which is how the
    // preview and value labels follow the controls immediately.
    var s by state
    // ستون اصلی پنل تنظیمات
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(14.dp))

        // تب‌های انتخاب زیرنویس
        if (tracks.isNotEmpty()) {
            // With no tracks, the header, the tab row and the trailing spacer are all skipped.
            SettingSection(title = "زیرنویس", modifier = Modifier.padding(horizontal = 20.dp))
            LazyRow(
                modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Tapping the already selected tab calls onDisableTrack instead of reselecting it,
                // so each tab works as a toggle; when selectedTrackId is null, no tab is selected.
                items(tracks) { track ->
                    val selected = track.id == selectedTrackId
                    TabButton(
                        text = track.label,
                        selected = selected,
                        onClick = {
                            if (selected) onDisableTrack() else onSelectTrack(track)
                        },
                        color = Primary
                    )
                }
            }
            Spacer(Modifier.height(8.dp))
        }

        // پیش‌نمایش زیرنویس
        Box(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(Color.Black)
                .border(1.dp, Color.White.copy(alpha = 0.05f), RoundedCornerShape(16.dp))
                .padding(horizontal = 12.dp, vertical = 26.dp),
            contentAlignment = Alignment.Center
        ) {
            // The preview reads the local s, not the settings parameter, so it shows edits before
            // the caller passes them back.
            SubtitlePreview(
                text = subtitleText,
                settings = s,
            )
        }

        Spacer(Modifier.height(22.dp))

        // The label prints the raw Float, for example 16.0, not a rounded integer.
        SettingSection(
            title = "اندازه فونت",
            content = {
                Text("${s.fontSize}")
            },
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        // steps = 19 gives 21 positions over 12..32, a step of (32 - 12) / 20 = 1, so values are
        // 12, 13 … 32. Each change assigns s first and then calls onChange(s), so the callback
        // receives the updated copy; swapping the two lines would send the previous value.
        Slider(
            value = s.fontSize,
            onValueChange = {
                s = s.copy(fontSize = it)
                onChange(s)
            },
            modifier = Modifier.padding(horizontal = 16.dp),
            valueRange = 12f..32f,
            steps = 19,
            colors = SliderDefaults.colors(
                thumbColor = Primary,
                activeTrackColor = Primary,
                inactiveTrackColor = Color.White.copy(alpha = 0.1f)
            )
        )

        Spacer(Modifier.height(8.dp))

        SettingSection(title = "رنگ متن", modifier = Modifier.padding(horizontal = 20.dp))
        // Colour is held as a String in settings; ColorButton receives the current value and
        // reports the picked one, which is copied into s the same way as the slider.
        ColorButton(
            color = s.color,
            onColorSelect = {
                s = s.copy(color = it)
                onChange(s)
            }
        )

        Spacer(Modifier.height(16.dp))

        // پس‌زمینه متن
        Row(
            Modifier.padding(horizontal = 20.dp, vertical = 6.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "پس\u200cزمینه متن",
                Modifier.weight(1f),
                color = Color.White.copy(alpha = 0.55f),
                fontSize = 11.5.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamily
            )
            // Turning this switch off hides the background presets below and, in SubtitlePreview,
            // allows the shadow to apply.
            Switch(
                checked = s.bgEnabled,
                onCheckedChange = {
                    s = s.copy(bgEnabled = it)
                    onChange(s)
                },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Primary,
                    checkedTrackColor = Primary.copy(alpha = 0.4f)
                )
            )
        }

        // The presets are composed only while bgEnabled is true; s.bg keeps its value while
        // hidden, so the same choice is shown again when the switch is turned back on.
        if (s.bgEnabled) {
            BackgroundButton(
                text = s.bg,
                onClick = {
                    s = s.copy(bg = it)
                    onChange(s)
                }
            )
        }

        Spacer(Modifier.height(8.dp))

        // فونت
        SettingSection(title = "فونت", modifier = Modifier.padding(horizontal = 20.dp))
        Row(
            Modifier.padding(horizontal = 16.dp, vertical = 4.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each entry of SubtitleSettings.fonts is destructured into the stored family value
            // and its display label. The chip whose family equals s.fontFamily is highlighted, and
            // if none matches, no chip is.
            SubtitleSettings.fonts.forEach { (family, label) ->
                val selected = s.fontFamily == family
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(11.dp))
                        .background(
                            if (selected) Primary.copy(alpha = 0.18f) else Color.White.copy(alpha = 0.04f)
                        )
                        .border(
                            if (selected) 1.4.dp else 1.dp,
                            if (selected) Primary else Color.White.copy(alpha = 0.08f),
                            RoundedCornerShape(11.dp)
                        )
                        .clickable {
                            s = s.copy(fontFamily = family)
                            onChange(s)
                        }
                        .padding(horizontal = 14.dp, vertical = 8.dp)
                ) {
                    Text(
                        label,
                        color = if (selected) Primary else Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFontFamily
                    )
                }
            }
        }

        Spacer(Modifier.height(16.dp))

        // ── سوئیچ‌های تنظیمات ──

        SwitchRow(
            label = "متن ضخیم",
            checked = s.bold,
            onCheckedChange = {
                s = s.copy(bold = it)
                onChange(s)
            }
        )

        SwitchRow(
            label = "سایه دور متن",
            checked = s.shadow,
            onCheckedChange = {
                s = s.copy(shadow = it)
                onChange(s)
            }
        )

        Spacer(Modifier.height(12.dp))

        SettingSection(
            title = "فاصله از پایین",
            content = {
                Text("${s.bottomOffset}")
            },
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        // The same 19 steps over 16..300 give a step of (300 - 16) / 20 = 14.2, so values run 16,
        // 30.2, 44.4 … 300, and the label above shows these fractional values.
        Slider(
            value = s.bottomOffset,
            onValueChange = {
                s = s.copy(bottomOffset = it)
                onChange(s)
            },
            modifier = Modifier.padding(horizontal = 16.dp),
            valueRange = 16f..300f,
            steps = 19,
            colors = SliderDefaults.colors(
                thumbColor = Primary,
                activeTrackColor = Primary,
                inactiveTrackColor = Color.White.copy(alpha = 0.1f)
            )
        )

        Spacer(Modifier.height(6.dp))

        // دکمه بازگشت به پیش‌فرض
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .clip(RoundedCornerShape(10.dp))
                .clickable(onClick = SubtitleSettingsLambda(onChange, state) as () -> Unit)
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The surrounding row's click handler is built from onChange and the state holder
            // itself rather than a snapshot of s. The icon has no content description, so the text
            // is its only label.
            Icon(ResetIcon, null, Modifier.size(16.dp), tint = Color.White.copy(alpha = 0.5f))
            Spacer(Modifier.width(6.dp))
            Text(
                "بازگردانی پیش\u200cفرض",
                color = Color.White.copy(alpha = 0.55f),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamily
            )
        }
    }
}

// ── کمکی: دکمه انتخاب رنگ ──
@Composable
fun ColorButton(
    color: String,
    onColorSelect: (String) -> Unit
) {
    // PresetRowContent returns a function that is applied to this LazyRow's scope to add the
    // items, receiving the current colour string and onColorSelect. The row is fixed at 48.dp
    // tall.
    LazyRow(
        modifier = Modifier.fillMaxWidth().height(48.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        PresetRowContent(1, onColorSelect, color)(this)
    }
}

// ── کمکی: سوئیچ برای تنظیمات ──
@Composable
fun SwitchRow(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The label takes weight 1f so the Switch sits at the row end. The switch is fully controlled:
    // it shows checked as passed and only reports taps through onCheckedChange.
    Row(
        Modifier.padding(horizontal = 20.dp, vertical = 4.dp).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            label,
            Modifier.weight(1f),
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamily
        )
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Primary,
                checkedTrackColor = Primary.copy(alpha = 0.4f)
            )
        )
    }
}

// ── کمکی: دکمه برای پس‌زمینه زیرنویس ──
@Composable
fun BackgroundButton(
    text: String,
    onClick: (String) -> Unit
) {
    // Same pattern as ColorButton, but PresetRowContent gets 0 and the background string, in a
    // 46.dp row with 8.dp gaps.
    LazyRow(
        modifier = Modifier.fillMaxWidth().height(46.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        PresetRowContent(0, onClick, text)(this)
    }
}

/**
 * Selection changes only colours: when selected, a fill of color at 0.2 alpha with border and text
 * in color; otherwise a faint white fill and border with white text. Size and padding are the same
 * in both states, so changing selection does not shift the row.
 */
@Composable
fun TabButton(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    color: Color
) {
    val bgColor = if (selected) color.copy(alpha = 0.2f) else Color.White.copy(alpha = 0.05f)
    val borderColor = if (selected) color else Color.White.copy(alpha = 0.08f)
    val textColor = if (selected) color else Color.White

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(11.dp))
            .background(bgColor)
            .border(1.dp, borderColor, RoundedCornerShape(11.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp)
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily
        )
    }
}

/**
 * Builds one TextStyle from settings and draws the text centred, optionally inside a rounded
 * background box.
 */
@Composable
fun SubtitlePreview(
    text: String,
    settings: SubtitleSettings,
    modifier: Modifier = Modifier
) {
    // سایه فقط وقتی پس‌زمینه خاموش است
    val shadow = if (!settings.bgEnabled && settings.shadow) androidx.compose.ui.graphics.Shadow(
        color = Color.Black,
        offset = androidx.compose.ui.geometry.Offset(0f, 0f),
        blurRadius = 8f
    ) else null
    // The shadow's zero offset makes the 8f blur spread evenly around the glyphs. Bold maps to
    // FontWeight.Bold and anything else to Normal. The family is taken from AppFontFamily, not
    // from settings.fontFamily.
    val style = TextStyle(
        color = settings.textColor,
        fontSize = settings.fontSize.sp,
        fontWeight = if (settings.bold) FontWeight.Bold else FontWeight.Normal,
        fontFamily = AppFontFamily,
        shadow = shadow,
        textAlign = TextAlign.Center
    )
    // When bgEnabled is true, clip, background and inner padding are chained onto the caller's
    // modifier. Otherwise the modifier is used unchanged and the text sits directly on whatever is
    // behind it, which in the panel is the black preview box.
    Box(
        modifier = if (settings.bgEnabled) modifier
            .clip(RoundedCornerShape(8.dp))
            .background(settings.bgColor)
            .padding(horizontal = 12.dp, vertical = 6.dp) else modifier,
        contentAlignment = Alignment.Center
    ) {
        // textAlign is set both here and in style; in Compose, a parameter passed directly to Text
        // overrides the matching style value.
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = style
        )
    }
}
