/*
 * A one-shot coroutine body that shows a pending wallet message as a short toast and then clears
 * it from the view model. It reads message from $state, shows it with $context, then replaces the
 * value of $uiState's state flow with a copy through a compare-and-set loop. Nothing suspends, so
 * invoke runs it at once and returns Unit.
 */
package app.wallet.ui;

import android.content.Context;
import android.widget.Toast;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.core.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.update.ui.ComposeHelpers;

import kotlin.coroutines.Continuation;

public final class ToastCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured from the launching scope; create passes the same references into each new instance.
     */
    public final Context $context;

    public final MutableState $state;

    public final WalletViewModel $uiState;

    public ToastCollector(MutableState mutableState, Context context, WalletViewModel walletViewModel, Continuation continuation) {
        super(2, continuation);
        this.$state = mutableState;
        this.$context = context;
        this.$uiState = walletViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToastCollector(this.$state, this.$context, this.$uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a new instance with its own continuation, runs the body directly and
        // returns Unit.
        ToastCollector collector = (ToastCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpers.throwOnFailure(obj);
        String str = ((WalletUiState) this.$state.getValue()).message;
        // With a null message no toast is shown and the flow is left untouched.
        if (str != null) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.$context, str, 0).show();
            // retry until the state update is applied atomically
            while (true) {
                MutableStateFlow mutableStateFlow = this.$uiState.state;
                Object value = mutableStateFlow.getValue();
                // Each retry rebuilds the copy from the freshest value, so a concurrent update is
                // never overwritten by a copy of a stale value.
                if (mutableStateFlow.compareAndSet(value, WalletUiState.copy((WalletUiState) value, false, 0L, 0L, 0L, 0L, null, false, null, null, 383))) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
