package text

import androidx.compose.ui.text.AnnotatedString

/** The text a chain's transforms style in turn. */
class TransformScope(initial: AnnotatedString?) {
    var text: AnnotatedString? = initial
}
