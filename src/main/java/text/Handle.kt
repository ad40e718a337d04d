@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text

/** A text selection handle: the cursor, or the selection's start or end. */
internal typealias Handle = androidx.compose.foundation.text.Handle
