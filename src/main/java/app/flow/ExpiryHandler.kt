/*
 * One FlowCollector serves several unrelated collection jobs, picking its branch in emit from the
 * integer kind fixed at construction and casting the three untyped slots target, state and holder
 * to whatever that branch needs. Each secondary constructor fills the slots in the order its
 * branch casts them, so a wrong argument order only fails at emit time with a ClassCastException.
 * Kind 0 turns upstream values into Resource records sent into a producer, kind 1 runs the
 * session-expiry logout, and kinds 2 to 4 keep per-collection state in Ref holders across emits.
 * Kind 5 hands off to d6.c_2.b, and kind 6 and every other kind write into Compose state objects.
 */
package app.flow

import android.content.Context
import android.widget.Toast
import androidx.activity.BackEventCompat
import androidx.navigation.NavController
import app.login.AuthViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collector whose behaviour is selected by [kind]; the meaning of
 * [target], [state] and [holder] depends on that kind.
 */
@Suppress("UNCHECKED_CAST")
class ExpiryHandler(
    private val target: Any?,
    private val state: Any?,
    private val holder: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {

    /** Session expiry (kind 1): ProfileLoader hands the auth ViewModel, the NavController and a Context. */
    constructor(
        viewModel: AuthViewModel,
        navController: NavController,
        context: Context,
    ) : this(viewModel, navController, context, 1)

    /**
     * Kind 2: the job ref is shared across emits, so each new value can cancel the block started
     * for the value before it.
     */
    constructor(
        jobRef: Ref.ObjectRef<Job?>,
        scope: CoroutineScope,
        block: suspend (Any?) -> Unit,
    ) : this(scope, block, jobRef, 2)

    constructor(
        distinctFlow: kotlinx.coroutines.flow.Flow<*>,
        previous: Ref.ObjectRef<Any?>,
        downstream: FlowCollector<Any?>,
    ) : this(distinctFlow, downstream, previous, 3)

    /**
     * Kind 4: matched should start false so the predicate runs until it first returns false.
     */
    constructor(
        matched: Ref.BooleanRef,
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean,
    ) : this(downstream, matched, predicate, 4)

    /**
     * Kind 5: all three slots are derived here once from the downstream collector and the emit
     * context.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        emitContext: CoroutineContext,
    ) : this(emitContext, e6.v_2.b(emitContext), d6.E_2(downstream, null), 5)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val refreshing = (state as Ref.BooleanRef).element
                // An error reaches the Resource only when the value is null and no load is
                // running; e.g. value null, refreshing false, holder "timeout" gives
                // Resource(null, false, "timeout"), while any non-null value carries a null error.
                val error = if (value == null && !refreshing) (holder as Ref.ObjectRef<*>).element as String? else null
                (target as ProducerScope<Resource>).send(Resource(value, refreshing, error))
            }
            1 -> onSessionExpired()
            2 -> {
                // Cancel the previous block and wait for it before starting a new one.
                val jobRef = holder as Ref.ObjectRef<Job?>
                val previous = jobRef.element
                if (previous != null) {
                    previous.cancel(a0.e_2())
                    // Joining after cancel waits for the old block to finish, so two blocks from
                    // this handler never overlap.
                    previous.join()
                }
                val scope = target as CoroutineScope
                val block = state as suspend (Any?) -> Unit
                // UNDISPATCHED runs the block on the current thread up to its first suspension
                // before emit returns; the Job is stored for the next emit to cancel.
                jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { block(value) }
            }
            3 -> {
                // Forward only values that differ from the previous one.
                val previous = holder as Ref.ObjectRef<Any?>
                val last = previous.element
                // Forwards when the stored value is the object d6.c_2.b or is not equal to the new
                // one; e.g. once 1 is stored, a second 1 is skipped and 2 is forwarded.
                if (last === d6.c_2.b || last != value) {
                    previous.element = value
                    (state as FlowCollector<Any?>).emit(value)
                }
            }
            4 -> {
                // Drop values while the predicate holds, then forward everything.
                val matched = state as Ref.BooleanRef
                val downstream = target as FlowCollector<Any?>
                if (matched.element) {
                    downstream.emit(value)
                } else if (!(holder as suspend (Any?) -> Boolean)(value)) {
                    // Once set, the predicate is never called again; e.g. predicate x < 3 on 1, 2,
                    // 5, 1 drops 1 and 2 and forwards 5 and 1.
                    matched.element = true
                    downstream.emit(value)
                }
            }
            5 -> d6.c_2.b(target as CoroutineContext, value, state, holder as d6.E_2)
            6 -> {
                // A false input always stores false; only true asks the test held in holder to
                // compare the transition's current and target states.
                val result = if (value as Boolean) {
                    val test = (holder as androidx.compose.runtime.MutableState<*>).value as (Any?, Any?) -> Boolean
                    val transition = state as androidx.compose.animation.core.Transition<*>
                    test(transition.currentState, transition.targetState)
                } else {
                    false
                }
                (target as androidx.compose.runtime.MutableState<Any?>).value = result
            }
            else -> {
                val event = value as BackEventCompat
                // Progress is recorded only while the list in target holds more than one entry;
                // with one entry or none the event is ignored.
                if (((target as androidx.compose.runtime.MutableState<*>).value as List<*>).size > 1) {
                    (state as androidx.compose.runtime.MutableState<Any?>).value = true
                    (holder as androidx.compose.runtime.MutableFloatState).floatValue = event.progress
                }
            }
        }
    }

    /** Logs out and sends the user to the login screen unless already in the auth flow. */
    suspend fun onSessionExpired() {
        (target as AuthViewModel).auth.logout()
        val navController = state as NavController
        // A missing destination or route counts as the empty route, so expiry then shows the toast
        // and navigates.
        val route = navController.currentDestination?.route ?: ""
        if (!route.startsWith("auth/") && !route.startsWith("otp")) {
            Toast.makeText(
                holder as Context,
                "\u0646\u0634\u0633\u062a \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f",
                Toast.LENGTH_LONG,
            ).show()
            // The back stack is popped up to destination id 0, inclusive, before the login route
            // is pushed.
            navController.navigate("auth/login") { popUpTo(0) { inclusive = true } }
        }
    }
}
