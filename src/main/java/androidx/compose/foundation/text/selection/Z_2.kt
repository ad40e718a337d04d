@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

/** A text's selection registrar as the lowered code holds it. */
class Z_2 internal constructor(internal val registrar: SelectionRegistrar)
