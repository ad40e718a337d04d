/*
 * Function object whose kind tag picks how its one argument meets a shared MutableState. Depending
 * on kind, it stores the argument as a digit-only string, Int, DepartmentDto or plain string.
 * Other kinds fill a LazyListScope from a list held in the state, or pass the argument to a float
 * function held in the state.
 */
package app.requests.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.content.StateItemContent
import app.keys.IndexKey
import app.lambdas.IndexContentType
import app.lambdas.IndexItemContent
import app.listing.ListUi
import app.selectors.ItemKey
import app.support.ui.TicketDetailUi
import top.valromex.donghova.features.support.data.DepartmentDto

@Suppress("UNCHECKED_CAST")
class StateSetterLambda(val kind: Int, val state: MutableState<*>) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val target = state as MutableState<Any?>
        when (kind) {
            // For example, "0912-345-6789x" becomes "0912345678".
            3 -> {
                // keep only the digits, at most 10 of them
                target.value = (p1 as String).filter { it.isDigit() }.take(10)
            }
            7 -> target.value = p1 as Int
            // Adds one header item, then one item per ListUi entry, reading the list from the
            // state at call time.
            10 -> {
                val scope = p1 as LazyListScope
                scope.item { StateItemContent(3, state)(this) }
                val items = (state.value as ListUi).items
                scope.items(
                    items.size,
                    IndexKey(ItemKey(19), items, 19),
                    IndexContentType(items, 23)
                ) { index -> IndexItemContent(items, 2)(this, index) }
            }
            11 -> (state.value as (Float) -> Any?).invoke(p1 as Float)
            // Only kind 12 returns a value, the function's result as a Float; every other kind
            // returns Unit.
            12 -> return (state.value as (Float) -> Number).invoke(p1 as Float).toFloat()
            13 -> target.value = p1 as DepartmentDto
            16 -> {
                val scope = p1 as LazyListScope
                val items = (state.value as TicketDetailUi).messages
                scope.items(
                    items.size,
                    null,
                    IndexContentType(items, 27)
                ) { index -> IndexItemContent(items, 4)(this, index) }
            }
            else -> target.value = p1 as String
        }
        return Unit
    }

}
