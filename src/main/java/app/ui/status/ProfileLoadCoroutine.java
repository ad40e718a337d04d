/*
 * Coroutine step that starts a watch-party connection for a user only when the view model holds no
 * connection job yet. It records the user id in the UI state, then launches ConnectionCoroutine
 * and keeps its job in connectJob. invoke builds a fresh instance through create and runs it
 * straight away.
 */
package app.ui.status;

import D5.k_2;

import kotlin.jvm.functions.Function2;

import Z5.C_2;
import Z5.F_2;

import androidx.lifecycle.V_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import v5.e0_2;

public final class ProfileLoadCoroutine extends k_2 implements Function2<Object, Object, Object> {
    public final String $userId;
    public final WatchPartyViewModel this$0;

    public ProfileLoadCoroutine(WatchPartyViewModel watchPartyViewModel, String userId, Continuation continuation) {
        super(2, continuation);
        this.this$0 = watchPartyViewModel;
        this.$userId = userId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProfileLoadCoroutine(this.this$0, this.$userId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProfileLoadCoroutine) create((C_2) scope, (Continuation) completion)).invokeSuspend(e0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        C5.a_2 coroutineSuspended = C5.a_2.COROUTINE_SUSPENDED;
        k6.c_2.y(result);
        // A non-null connectJob means a connection was already launched, so a repeat call returns
        // without touching state.
        if (this.this$0.connectJob == null) {
            MutableStateFlow messages;
            Object alias;
            // Read-copy-compareAndSet loop: if another writer changed the state between getValue
            // and compareAndSet, the copy is rebuilt from the newer value instead of overwriting
            // it.
            do {
                messages = this.this$0.state;
                alias = messages.getValue();
            } while (!messages.compareAndSet(alias, WatchPartyUi.copy$default((WatchPartyUi) alias, this.$userId, false, true, null, null, 26)));
            WatchPartyViewModel watchPartyViewModel = this.this$0;
            String str = this.$userId;
            // The job is stored in connectJob, which is what the guard above checks on the next
            // call.
            watchPartyViewModel.connectJob = F_2.k(V_2.j(watchPartyViewModel), null, null, new ConnectionCoroutine(watchPartyViewModel, str, null), 3);
        }
        return e0_2.a;
    }
}
