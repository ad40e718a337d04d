package drawing

/** The scope of a drawWithContent block: Compose's ContentDrawScope. */
typealias ContentScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
