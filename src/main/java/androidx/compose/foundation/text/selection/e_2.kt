package androidx.compose.foundation.text.selection

import androidx.compose.runtime.State

/** The selection handle's "should be visible" read (app.wallet.ui.ContentLambda kind 1): the state's current value. */
class e_2(private val visible: State<*>, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = visible.value as Boolean
}
