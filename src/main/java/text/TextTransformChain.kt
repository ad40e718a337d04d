package text

import androidx.compose.ui.text.AnnotatedString

/** A text and the [transforms] that style it, each run on one [TransformScope]; [result] keeps the styled text. */
class TextTransformChain(var result: AnnotatedString?, val transforms: List<Any?>)
