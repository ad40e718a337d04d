/*
 * Dispatches a one-argument callback, chosen by an integer kind, to one of several receivers:
 * text-field key input, taps, callback registration, cancellation, list selection, login, captcha,
 * search, player and subscription state. Each instance gets its receiver along with an owner
 * class, a name and a signature that go to the superclass. invoke casts both the argument and that
 * receiver to the types its kind expects. Kind 0 returns whether the key event was handled and
 * every other kind returns the shared unit result. Several kinds update flow-held state by
 * retrying compareAndSet until it succeeds.
 */
package app.actions

import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.compose.foundation.text.selection.f0_2
import anime.browse.AnimeViewModel
import anime.browse.BrowseUi
import anime.browse.SearchBlock
import app.auth.repo.CaptchaController
import app.auth.repo.CaptchaUi
import app.clickable.ActivePressEndBlock
import app.clickable.ClickableNode
import app.clickable.PressEndBlock
import app.collections.Unit as UnitResult
import app.concurrent.CancelHandle
import app.concurrent.Launcher
import kotlin.jvm.functions.Function1
import app.geometry.Point
import app.input.KeyEventHolder
import app.input.KeyEvents
import app.interaction.Press
import app.locals.LocalKeys
import app.locals.TapObserver
import app.login.AuthUiState
import app.login.LoginViewModel
import app.nodes.NodeLocals
import app.picker.SelectionModel
import app.ranges.SelectionRange
import app.registry.CallbackHolder
import app.stdlib.Lists
import app.tap.TapCallback
import app.tap.TapHandlerNode
import app.tap.TapLaunch
import app.textinput.CommitText
import app.textinput.FieldValue
import kotlinx.serialization.json.Json
import player.ui.PlayerUiState
import player.ui.PlayerViewModel
import subscription.ui.PlansUi
import subscription.ui.SubscriptionViewModel2
import top.valromex.donghova.features.player.data.EpisodeDto
import top.valromex.donghova.features.player.data.SubtitleSettings

/**
 * Bound callable reference; [kind] selects which receiver and which action [invoke] runs.
 */
class ActionHandler : kotlin.jvm.internal.o_2, Function1<Any?, Any?> {
    /**
     * Selects the branch of invoke: values 0 to 22 have their own branch, and any other value,
     * negative ones included, falls to the discount-code branch.
     */
    val kind: Int

    /**
     * General form: the caller supplies the receiver together with the owner class, name,
     * signature, arity and flags the superclass keeps. The receiver must match the type invoke
     * casts to for the given kind.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, flags, owner, receiver, name, signature) {
        this.kind = kind
    }

    /**
     * Shortcut with arity 1 and flags 0 whose receiver is always a LoginViewModel, so it fits only
     * kinds whose branch casts to that type. Name and signature come from the companion helpers.
     */
    internal constructor(viewModel: LoginViewModel, kind: Int) : super(
        1,
        0,
        LoginViewModel::class.java,
        viewModel,
        callbackName(kind),
        callbackSignature(kind)
    ) {
        this.kind = kind
    }

    /**
     * Casts o1 to the argument type of the selected kind, so a mismatched argument or receiver
     * fails with ClassCastException.
     */
    override fun invoke(o1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 turns a key event into either a committed character or a mapped key
                // command for the receiver's text field. It returns false when nothing applies or
                // the field cannot take the edit.
                val event = (o1 as KeyEventHolder).event
                val receiver = this.receiver as KeyInputHandler
                val action = event.action
                var handled = true
                val command: CommitText?
                if (action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
                    val combiner = receiver.deadKeyCombiner
                    val unicodeChar = event.unicodeChar
                    val codePoint: Int?
                    if ((KeyCharacterMap.COMBINING_ACCENT and unicodeChar) != 0) {
                        // dead key: keep the accent until the next character arrives
                        combiner.pendingAccent = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        codePoint = null
                    } else {
                        // A non-dead key consumes any stored accent, so an accent applies to the
                        // next character only.
                        val accent = combiner.pendingAccent
                        if (accent != null) {
                            combiner.pendingAccent = null
                            // getDeadChar returns 0 when the accent does not combine with this
                            // character; the plain character is then committed and the accent is
                            // dropped.
                            val deadChar = KeyCharacterMap.getDeadChar(accent, unicodeChar)
                            var combined: Int? = deadChar
                            if (deadChar == 0) {
                                combined = null
                            }
                            codePoint = combined ?: unicodeChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    if (codePoint != null) {
                        // Building from the code point keeps characters outside the Basic
                        // Multilingual Plane whole as a surrogate pair.
                        val s = StringBuilder().appendCodePoint(codePoint).toString()
                        command = CommitText(s, 1)
                    } else {
                        command = null
                    }
                } else {
                    command = null
                }
                val selectionState = receiver.selectionState
                val editable = receiver.editable
                if (command != null) {
                    // A typed character on a non-editable field is reported as not handled and
                    // nothing is applied.
                    if (editable) {
                        receiver.applyCommands(Lists.listOf(command))
                        selectionState.a = null
                    } else {
                        handled = false
                    }
                } else if (KeyEvents.type(event) == 2) {
                    // key-down events are mapped to editing/navigation commands
                    val keyCommand = receiver.keyMapping.map(event)
                    // Commands whose editsText is false run even when the field is not editable;
                    // text-editing commands there are reported as not handled.
                    if (keyCommand != null && (!keyCommand.editsText || editable)) {
                        // The handled result is read back from this object after the block runs,
                        // starting from true.
                        val result = kotlin.jvm.internal.G_2()
                        result.e = true
                        val block = KeyCommandBlock(keyCommand, receiver, result, 3)
                        val layout = receiver.state.layoutProxy()
                        val value = receiver.value
                        val offsetMap = receiver.offsetMap
                        // The command runs against a snapshot built from the current value, offset
                        // map, layout and selection state; the receiver's value is left alone
                        // until the comparison below.
                        val prepared = f0_2(value, offsetMap, layout, selectionState)
                        block.invoke(prepared)
                        // onValueChange fires only when the snapshot's selection or text differs
                        // from the current value, so a command that changes nothing causes no
                        // update.
                        if (!SelectionRange.sameRange(prepared.f, value.selection) || prepared.g != value.text) {
                            val selection = prepared.f
                            val newValue = FieldValue.copyWith(value, prepared.g, selection, 4)
                            receiver.onValueChange.invoke(newValue)
                        }
                        val undoState = receiver.undoState
                        // Set after every key command that ran, whether or not the value changed.
                        if (undoState != null) {
                            undoState.forceSnapshot = true
                        }
                        handled = result.e
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                handled
            }
            1 -> {
                val position = (o1 as Point).packed
                val receiver = this.receiver as TapHandlerNode
                // Kind 1 forwards the tap only when a tap observer is provided in the node's
                // locals; without one the tap is dropped.
                val observer = NodeLocals.currentValueOf(receiver, LocalKeys.tapObserver) as TapObserver?
                if (observer != null) {
                    val callback = TapCallback(receiver, position)
                    Launcher.launch(receiver.nodeScope(), null, null, TapLaunch(receiver, position, observer, callback, null), 3)
                }
                UnitResult.INSTANCE
            }
            2 -> {
                val callback = o1 as Function1<*, *>
                (this.receiver as CallbackHolder).callbacks.register(callback)
                UnitResult.INSTANCE
            }
            3 -> {
                val e = o1 as Throwable
                (this.receiver as CancelHandle).handle(e)
                UnitResult.INSTANCE
            }
            4 -> {
                // Kinds 4, 5 and 6 behave the same way: the number is truncated to Int, e.g. 2.9
                // becomes 2, and passed to select.
                val intValue = (o1 as Number).toInt()
                (this.receiver as SelectionModel).select(intValue)
                UnitResult.INSTANCE
            }
            5 -> {
                val intValue = (o1 as Number).toInt()
                (this.receiver as SelectionModel).select(intValue)
                UnitResult.INSTANCE
            }
            6 -> {
                val intValue = (o1 as Number).toInt()
                (this.receiver as SelectionModel).select(intValue)
                UnitResult.INSTANCE
            }
            7 -> {
                val s = o1 as String
                val receiver = this.receiver as CaptchaController
                // Kind 7 keeps only digits and at most 8 of them, e.g. "12a-34" becomes "1234" and
                // "1234567890" becomes "12345678". Character.isDigit also accepts digits of other
                // scripts. If compareAndSet fails because another write landed first, the loop
                // rereads the state and recomputes.
                while (true) {
                    val flow = receiver.state
                    val current = flow.value
                    val ui = current as CaptchaUi
                    val builder = StringBuilder()
                    val length = s.length
                    for (i in 0 until length) {
                        val charAt = s[i]
                        if (Character.isDigit(charAt)) {
                            builder.append(charAt)
                        }
                    }
                    if (flow.compareAndSet(current, ui.copy(answer = builder.toString().take(8)))) {
                        break
                    }
                }
                UnitResult.INSTANCE
            }
            // Kinds 8 to 12 and 14 to 16 forward the text to LoginViewModel handlers: 9, 11 and 16
            // share onPasswordChange, 8 and 15 share onEmailChange, and 10 and 14 share
            // onMobileChange.
            8 -> {
                val s = o1 as String
                (this.receiver as LoginViewModel).onEmailChange(s)
                UnitResult.INSTANCE
            }
            9 -> {
                val s = o1 as String
                (this.receiver as LoginViewModel).onPasswordChange(s)
                UnitResult.INSTANCE
            }
            10 -> {
                val s = o1 as String
                (this.receiver as LoginViewModel).onMobileChange(s)
                UnitResult.INSTANCE
            }
            11 -> {
                val s = o1 as String
                (this.receiver as LoginViewModel).onPasswordChange(s)
                UnitResult.INSTANCE
            }
            12 -> {
                val s = o1 as String
                (this.receiver as LoginViewModel).onOtpChange(s)
                UnitResult.INSTANCE
            }
            13 -> {
                val s = o1 as String
                val receiver = this.receiver as LoginViewModel
                // Kind 13 sets the name and clears any error in one atomic update, retried like
                // kind 7.
                while (true) {
                    val flow = receiver.state
                    val current = flow.value
                    val ui = current as AuthUiState
                    if (flow.compareAndSet(current, ui.copy(name = s, error = null))) {
                        break
                    }
                }
                UnitResult.INSTANCE
            }
            14 -> {
                val s = o1 as String
                (this.receiver as LoginViewModel).onMobileChange(s)
                UnitResult.INSTANCE
            }
            15 -> {
                val s = o1 as String
                (this.receiver as LoginViewModel).onEmailChange(s)
                UnitResult.INSTANCE
            }
            16 -> {
                val s = o1 as String
                (this.receiver as LoginViewModel).onPasswordChange(s)
                UnitResult.INSTANCE
            }
            17 -> {
                val s = o1 as String
                val receiver = this.receiver as LoginViewModel
                while (true) {
                    val flow = receiver.state
                    val current = flow.value
                    // Kind 17 stores the referral code without surrounding whitespace, e.g. " AB12
                    // " becomes "AB12", and clears the error.
                    if (flow.compareAndSet(current, (current as AuthUiState).copy(referralCode = s.trim(), error = null))) {
                        break
                    }
                }
                UnitResult.INSTANCE
            }
            18 -> {
                val s = o1 as String
                val receiver = this.receiver as AnimeViewModel
                // Kind 18 writes the query first. It then cancels any running search before
                // launching a new one and keeping it in searchJob, so only one job started here is
                // tracked at a time.
                val state = receiver.uiState
                state.value = state.value.copy(query = s)
                val searchJob = receiver.searchJob
                if (searchJob != null) {
                    searchJob.cancel(null)
                }
                receiver.searchJob = Launcher.launch(androidx.lifecycle.V_2.j(receiver), null, null,
                    SearchBlock(receiver, null), 3)
                UnitResult.INSTANCE
            }
            19 -> {
                val s = o1 as String
                val receiver = this.receiver as PlayerViewModel
                val state = receiver.uiState
                // Kind 19 replaces only the selected video URL and leaves the rest of the state as
                // it was.
                state.value = state.value.copy(selectedVideoUrl = s)
                UnitResult.INSTANCE
            }
            20 -> {
                val dto = o1 as EpisodeDto
                (this.receiver as PlayerViewModel).selectEpisode(dto)
                UnitResult.INSTANCE
            }
            21 -> {
                val settings = o1 as SubtitleSettings
                val receiver = this.receiver as PlayerViewModel
                val state = receiver.uiState
                // Kind 21 updates the UI state first, then persists the same settings as JSON
                // under sub_settings. apply() commits to disk asynchronously, so the write may
                // finish after this call returns.
                state.value = state.value.copy(settings = settings)
                val companion = SubtitleSettings.Companion
                val context = receiver.context
                context.getSharedPreferences("donghova_prefs", 0).edit()
                    .putString("sub_settings",
                        Json.Default.encodeToString(companion.serializer(), settings)).apply()
                UnitResult.INSTANCE
            }
            22 -> {
                // Kind 22: true calls onActive; false ends every tracked press, then clears them
                // and calls onInactive.
                val booleanValue = o1 as Boolean
                val receiver = this.receiver as ClickableNode
                if (booleanValue) {
                    receiver.onActive()
                } else {
                    val interactionSource = receiver.interactionSource
                    val activePresses = receiver.activePresses
                    // End interactions are launched only when an interaction source exists, but
                    // the presses are cleared and onInactive runs either way.
                    if (interactionSource != null) {
                        val values = activePresses.values
                        val metadata = activePresses.metadata
                        // Groups 0 through lastIndex are visited; a metadata array of size 2 gives
                        // lastIndex 0, while size 1 or 0 skips the scan.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                // skip groups of eight slots that hold no entries
                                if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // count is 8 for every group before lastIndex and 7 for the
                                    // last. For i = lastIndex - 3, (i - lastIndex).inv() is 2 and
                                    // shifting by 31 gives 0. For i = lastIndex it is -1, whose
                                    // top bit gives 1.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // a control byte below 0x80 marks an occupied slot
                                        if ((slot and 0xffL) < 128L) {
                                            // Slot j of group i maps to values index i * 8 + j,
                                            // e.g. group 2 slot 3 is index 19.
                                            val press = values[(i shl 3) + j] as Press
                                            Launcher.launch(receiver.nodeScope(), null, null, PressEndBlock(receiver, press, null), 3)
                                        }
                                        slot = slot shr 8
                                    }
                                    // Only the last group has a count of 7, so the scan ends after
                                    // it.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                        val currentPress = receiver.currentPress
                        if (currentPress != null) {
                            // The current press, if any, gets its own end launch in addition to
                            // those in activePresses.
                            Launcher.launch(receiver.nodeScope(), null, null, ActivePressEndBlock(receiver, currentPress, null), 3)
                        }
                    }
                    activePresses.clear()
                    receiver.currentPress = null
                    receiver.onInactive()
                }
                UnitResult.INSTANCE
            }
            else -> {
                // Every kind without its own branch sets the discount code and resets
                // discountPercent to 0 in one atomic update.
                val s = o1 as String
                val receiver = this.receiver as SubscriptionViewModel2
                while (true) {
                    val flow = receiver.state
                    val current = flow.value
                    val ui = current as PlansUi
                    if (flow.compareAndSet(current, ui.copy(discountCode = s, discountPercent = 0))) {
                        break
                    }
                }
                UnitResult.INSTANCE
            }
        }
    }

    companion object {
        /**
         * Maps 9 to 12 to their handler names and every other kind to onEmailChange; the result
         * goes to the superclass as the callable name.
         */
        private fun callbackName(kind: Int): String = when (kind) {
            9 -> "onPasswordChange"
            10 -> "onMobileChange"
            11 -> "onPasswordChange"
            12 -> "onOtpChange"
            else -> "onEmailChange"
        }

        /**
         * JVM method descriptors matching callbackName for the same kind, each with one String
         * parameter and a void return.
         */
        private fun callbackSignature(kind: Int): String = when (kind) {
            9 -> "onPasswordChange(Ljava/lang/String;)V"
            10 -> "onMobileChange(Ljava/lang/String;)V"
            11 -> "onPasswordChange(Ljava/lang/String;)V"
            12 -> "onOtpChange(Ljava/lang/String;)V"
            else -> "onEmailChange(Ljava/lang/String;)V"
        }
    }
}
