/*
 * A two-argument function object that runs one of several fixed behaviours on target, chosen by
 * caseIndex. Cases 0 and 5 treat the arguments as a pointer or float input and write to float
 * holders. Case 6 starts a coroutine. The remaining cases cast the first argument to the Composer
 * and draw one composable for target, passing updateChangedFlags(1) as the changed mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package player.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.input.pointer.PointerInputChange
import common.ItemRow
import kotlinx.coroutines.launch
import r.P_2
import app.requests.ui.RequestStatus
import requests.RequestStatusBadge
import screen.ScreenItem
import subscription.PaymentRecordItem
import subscription.SubscriptionHistoryCard
import support.MessageBubble
import top.valromex.donghova.features.subscription.data.PaymentRecordDto
import top.valromex.donghova.features.subscription.data.SubscriptionHistoryItem
import top.valromex.donghova.features.support.data.TicketMessageDto
import x.l1
import x.m1_2

// caseIndex selects which wrapped call runs on invoke.
class ComposableAdapter(
    val caseIndex: Int,
    val target: Any?
) : (Any?, Any?) -> Any? {

    // The middle argument is ignored.
    constructor(target: Any?, ordinal: Int, caseIndex: Int) : this(caseIndex, target)

    /**
     * The result is true only for case 6; every other case falls through to return Unit. A target
     * or argument of the wrong type throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
    when (caseIndex) {
        // Adds the delta in second to the float state and clamps the result at zero, so 3f + (-5f)
        // stores 0f rather than -2f.
        0 -> { val adjust = target as MutableFloatState
                adjust.floatValue = (adjust.floatValue + (second as Float)).coerceAtLeast(0f)
               }
        1 -> { val composer = first as Composer
                (target as P_2).a(updateChangedFlags(1), composer)
               }
        2 -> { val composer = first as Composer
                val status = target as RequestStatus
                RequestStatusBadge(status, composer, updateChangedFlags(1))
               }
        3 -> { val composer = first as Composer
                val payment = target as PaymentRecordDto
                PaymentRecordItem(payment, composer, updateChangedFlags(1))
               }
        4 -> { val composer = first as Composer
                val history = target as SubscriptionHistoryItem
                SubscriptionHistoryCard(history, composer, updateChangedFlags(1))
               }
        // Consumes the pointer change before storing the float in the shared FloatRef, so later
        // handlers see this event as already used.
        5 -> { (first as PointerInputChange).consume()
                val holder = target as kotlin.jvm.internal.Ref.FloatRef
                holder.element = second as Float
               }
        6 -> { val node = target as m1_2
                // Launches a coroutine built from node and both float arguments, then returns true
                // without waiting for it to finish.
                node.H1().launch(block = l1(node, first as Float, second as Float, null))
                return true
               }
        7 -> { val composer = first as Composer
                val message = target as TicketMessageDto
                MessageBubble(message, composer, updateChangedFlags(1))
               }
        else -> { val composer = first as Composer
                val item = target as ScreenItem
                ItemRow(item, composer, updateChangedFlags(1))
               }
    }
    return Unit
    }
}
