package app.wallet.ui

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/** The style's span part (TextStyle.spanStyle is internal to Compose). */
internal val TextStyle.spanStyle: SpanStyle get() = toSpanStyle()
