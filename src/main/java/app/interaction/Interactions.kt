package app.interaction

import kotlin.coroutines.Continuation

/** An interaction of a pressable element. */
interface Interaction

/** A press at [position] (x high, y low 32 bits). */
class Press(val position: Long) : Interaction

/** The end of [press] by its release. */
class Release(val press: Press) : Interaction

/** The end of [press] without a release. */
class Cancel(val press: Press) : Interaction

/** Takes the interactions of an element; [emit] may suspend. */
interface InteractionSink {
    fun emit(interaction: Interaction, continuation: Continuation<*>): Any?
}
