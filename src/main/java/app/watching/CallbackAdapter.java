/*
 * Adapts many small callbacks to both Function1 and a network ResponseCallback, choosing what
 * invoke does by the integer kind fixed at construction. Most kinds treat the argument as a list
 * index: they fetch that element from state and hand it, sometimes together with the index, to
 * callback. Other kinds handle key events, remove a waiting continuation, cancel a call or create
 * a Registration. The two network callbacks resume the continuation held in state with either a
 * failure or the response. Neither callback nor state has a fixed type, so each kind casts them,
 * and a kind paired with the wrong objects fails with ClassCastException.
 */
package app.watching;

import actions.IndexedAction;

import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.compose.foundation.text.selection.r0_2;
import androidx.compose.ui.platform.d1_2;

import androidx.compose.runtime.MutableState;

import core.Failure;
import core.Unit;

import app.dispatch.DispatchFunction;

import downloads.DownloadInfo;

import focus.FocusController;

import kotlin.jvm.functions.Function1;

import app.input.KeyEventHolder;
import input.KeyEventTypes;

import items.ItemFunction;
import app.player.ScreenFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import network.NetworkCall;
import network.NetworkResponse;
import network.ResponseCallback;

import registry.Registration;
import registry.Source;

import results.Results;

import selection.KeyChecks;
import app.actions.SelectionMode;

import suspension.ResumableContinuation;

import toggles.ToggleState;

import transform.ElementMapper;

public final class CallbackAdapter implements Function1, ResponseCallback {

    /**
     * Selects the branch of invoke. Values above 18 and negative values fall to the default
     * branch, which behaves like kinds 13 and 16 to 18.
     */
    public final int kind;
    public final Object callback;
    public final Object state;

    /**
     * Argument order is callback, state, kind, which differs from the field order; the two Object
     * parameters are easy to swap by mistake.
     */
    public CallbackAdapter(Object callback, Object state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    /** Called when the call fails with an I/O error. */
    public void onFailure(NetworkCall call, IOException e) {
        // A canceled call returns here without resuming the continuation, so a cancellation never
        // reaches it as a failure through this path.
        if (call.isCanceled()) return;
        // The exception is wrapped by Results.failureOf and handed to resumeWith as the result
        // value, not thrown into the continuation.
        Failure result = Results.failureOf(e);
        ((ResumableContinuation) this.state).resumeWith(result);
    }

    /**
     * Unlike onFailure, this resumes even for a canceled call, and the response object itself is
     * the resume value.
     */
    @Override
    /** Passes the call's response on. */
    public void onResponse(NetworkCall call, NetworkResponse response) {
        ((ResumableContinuation) this.state).resumeWith(response);
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                // The argument may be any Number, and its int value indexes the list in state. An
                // index outside the list throws IndexOutOfBoundsException, and the same holds for
                // every index-based kind below.
                int value = ((Number) arg).intValue();

                Object ii = ((List) this.state).get(value);
                return ((ItemFunction) this.callback).invoke(ii);
            }

            case 1: {
                int it = ((Number) arg).intValue();
                int i = it;

                Object ii = ((List) this.state).get(it);
                // ScreenFactory receives the raw index first and the element at it second; kind 2
                // does exactly the same.
                return ((ScreenFactory) this.callback).invoke(i, ii);
            }

            case 2: {
                int idx = ((Number) arg).intValue();

              int i = idx;

                Object ii = ((List) this.state).get(idx);
                return ((ScreenFactory) this.callback).invoke(i, ii);
            }

            case 3: {
                KeyEventHolder eventHolder = (KeyEventHolder) arg;

                KeyEvent event = eventHolder.event;
                SelectionState selection = (SelectionState) this.callback;
               r0_2 manager = (r0_2) this.state;


                // Returns true only when all three conditions hold: the selection mode is
                // Selection, the key code is 4, and KeyEventTypes reports type 1. In that case
                // manager.g(null) is called before returning.
                if (selection.mode() == SelectionMode.Selection && event.getKeyCode() == 4 && KeyEventTypes.typeOf(event) == 1) {
                    manager.g(null);
                    return true;
                }
                // Any other mode, key or event type yields false and leaves manager untouched.
                return false;
            }

            case 4: {
                KeyEventHolder eventHolder = (KeyEventHolder) arg;

                KeyEvent keyEvent = eventHolder.event;
                InputDevice it = keyEvent.getDevice();
                // True only when all of these hold: the event has a device, that device supports
                // source 513, the device is not virtual unless the event source is 33554433,
                // KeyEventTypes reports type 2, and the event source is not 257. For example, a
                // virtual device sending with source 257 fails two of these checks.
                boolean isKeyboardOrDpad = (it == null || !it.supportsSource(513) || (it.isVirtual() && keyEvent.getSource() != 33554433) ? false : true) && KeyEventTypes.typeOf(keyEvent) == 2 && keyEvent.getSource() != 257;
                boolean seekHandled = false;
                // When the check fails, or no listed key matches, the result stays false.
                if (isKeyboardOrDpad) {
                    boolean bool = true;
                    if (KeyChecks.matches(/*KEYCODE_DPAD_UP*/ 19, keyEvent)) {
                        FocusController item = (FocusController) this.callback;
                        // For each arrow key, whatever moveFocus returns becomes the return value
                        // of invoke.
                        seekHandled = item.moveFocus(5);
                    } else if (KeyChecks.matches(/*KEYCODE_DPAD_DOWN*/ 20, keyEvent)) {
                        FocusController item = (FocusController) this.callback;
                        seekHandled = item.moveFocus(6);
                    } else if (KeyChecks.matches(/*KEYCODE_DPAD_LEFT*/ 21, keyEvent)) {
                        FocusController item = (FocusController) this.callback;
                        seekHandled = item.moveFocus(3);
                    } else if (KeyChecks.matches(/*KEYCODE_DPAD_RIGHT*/ 22, keyEvent)) {
                        FocusController item = (FocusController) this.callback;
                        seekHandled = item.moveFocus(4);
                    } else if (KeyChecks.matches(/*KEYCODE_DPAD_CENTER*/ 23, keyEvent)) {
                        // The center key reads toolbar from state, not from callback. It returns
                        // true whether or not toolbar is null.
                        d1_2 textMenu = ((SelectionState) this.state).toolbar;
                        if (textMenu != null) {
                            textMenu.b();
                        }

                        seekHandled = bool;
                    }
                }

                return seekHandled;
            }

            case 5: {
                // Kind 5 always returns false, whatever key arrives.
                Boolean keyBoolean = false;
                KeyEventHolder eventHolder = (KeyEventHolder) arg;

                KeyEvent event = eventHolder.event;
                // While the toggle is inactive, every key event sets the flag in state to false.
                // An active toggle leaves the flag as it is.
                if (!((ToggleState) this.callback).isActive()) {
                    MutableState flag = (MutableState) this.state;

                    Object value = false;
                    flag.setValue(value);
                }

                return keyBoolean;
            }

            case 6: {
                int it2 = ((Number) arg).intValue();
                Object ii = ((List) this.state).get(it2);
                return ((ElementMapper) this.callback).invoke(ii);
            }
            case 7: {
                // The throwable is not examined, so any completion reason removes the
                // continuation.
                Throwable t = (Throwable) arg;
                Object lock = ((DownloadInfo) this.callback).lock;
                ResumableContinuation continuation = (ResumableContinuation) this.state;
                // waiters is edited under the DownloadInfo lock, so this removal cannot interleave
                // with other code that holds the same lock.
                synchronized (lock) {
                    ((ArrayList) ((DownloadInfo) this.callback).waiters).remove(continuation);
                }

                return Unit.INSTANCE;
            }
            case 8: {
                int index = ((Number) arg).intValue();
                Object rule = ((ArrayList) this.state).get(index);
                return ((DispatchFunction) this.callback).invoke(rule);
            }
            case 9: {
                int i = ((Number) arg).intValue();

                Object ii = ((List) this.state).get(i);
                return ((DispatchFunction) this.callback).invoke(ii);
            }

            case 10: {
                // Kinds 10, 11 and 12 behave identically: index into state and pass that element
                // to callback.
                int idx = ((Number) arg).intValue();

                Object v = ((List) this.state).get(idx);
                return ((kotlinx.serialization.descriptors.a_2) this.callback).invoke(v);
            }
            case 11: {
                int idx = ((Number) arg).intValue();

                Object i = ((List) this.state).get(idx);
                return ((kotlinx.serialization.descriptors.a_2) this.callback).invoke(i);
            }
            case 12: {
                int idx = ((Number) arg).intValue();

                Object i = ((List) this.state).get(idx);
                return ((kotlinx.serialization.descriptors.a_2) this.callback).invoke(i);
            }
            case 13: {
                int i = ((Number) arg).intValue();

                // The index is boxed and passed along with the element, so IndexedAction sees
                // both; kinds 16 to 18 and the default branch do the same.
                Integer ii = i;
                Object p = ((List) this.state).get(i);
                return ((IndexedAction) this.callback).invoke(ii, p);
            }
            case 14: {
                Throwable t = (Throwable) arg;
                // Any throwable from cancel is swallowed and Unit is returned either way; the
                // argument is never read.
                try {
                    ((NetworkCall) this.callback).cancel();
                } catch (Throwable ignore) {}
                return Unit.INSTANCE;
            }
            case 15: {
                Source source = (Source) arg;
                long id;
                Object synchronizer = Registry.lock;
                // Reading and bumping nextId under Registry.lock gives each Registration a
                // distinct id even across threads. For example, with nextId at 7, this call takes
                // 7 and leaves 8.
                synchronized (synchronizer) {
                    id = Registry.nextId;
                    Registry.nextId = 1 + id;
                }
                Function1 req = (Function1) this.callback;
                Function1 e = (Function1) this.state;
                // callback and state, both cast to Function1, go into the Registration beside the
                // id and the source argument.
                return new Registration(id, source, req, e);
            }
            case 16: {
                int j = ((Number) arg).intValue();

                Integer i = j;
                Object p = ((List) this.state).get(j);
                return ((IndexedAction) this.callback).invoke(i, p);
            }

            case 17: {
                int xi = ((Number) arg).intValue();
                int idx = xi;
                Integer i = idx;
                Object p = ((List) this.state).get(idx);
                return ((IndexedAction) this.callback).invoke(i, p);
            }
            case 18: {
                int xi = ((Number) arg).intValue();

                int idx = xi;
                Integer i = idx;
                Object p = ((List) this.state).get(idx);
                return ((IndexedAction) this.callback).invoke(i, p);
            }

            default: {
                int idx = ((Number) arg).intValue();
                int i = idx;
                Integer ii = i;
                Object p = ((List) this.state).get(idx);
                return ((IndexedAction) this.callback).invoke(ii, p);
            }
        }
    }



}
