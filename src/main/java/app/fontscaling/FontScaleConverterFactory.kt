package app.fontscaling

/** Compose's table of non-linear font scales. */
typealias FontScaleConverterFactory = androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
