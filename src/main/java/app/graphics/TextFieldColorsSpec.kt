package app.graphics

import androidx.compose.ui.graphics.Color

/** The text field's cursor brush in one colour (SolidColor, as the lowered code builds it: A0.i0_2). */
fun TextFieldColorsSpec(color: Color) = A0.i0_2(color.value.toLong())
