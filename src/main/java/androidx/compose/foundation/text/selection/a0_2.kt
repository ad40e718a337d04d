@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

/** SelectionRegistrarKt as the lowered code calls it. */
object a0_2 {
    /** Whether the registrar holds a selection of the selectable [id] (hasSelection). */
    @JvmStatic
    fun a(registrar: Z_2?, id: Long): Boolean = registrar?.registrar.hasSelection(id)
}
