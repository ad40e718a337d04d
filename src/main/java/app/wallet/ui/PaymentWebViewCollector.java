/*
 * A one-shot coroutine body that, when the current wallet state carries a payment URL, navigates
 * to a web view route for it and then clears the request. It reads paymentUrl from $paymentState,
 * URL-encodes it into a single route segment and navigates with $navigator. It then swaps the
 * value of $uiState's state flow for a copy through compare-and-set, and finally sets $urlState to
 * null. The body never suspends, so invoke runs it to completion on the calling thread and returns
 * Unit.
 */
package app.wallet.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.core.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.navigation.NavController;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.update.ui.ComposeHelpers;

import java.net.URLEncoder;

import kotlin.coroutines.Continuation;

public final class PaymentWebViewCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured values from the launching scope; create passes the same four references into each
     * new instance.
     */
    public final MutableState $paymentState;

    public final NavController $navigator;

    public final WalletViewModel $uiState;

    public final MutableState $urlState;

    public PaymentWebViewCollector(MutableState mutableState, NavController navController, WalletViewModel walletViewModel, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$paymentState = mutableState;
        this.$navigator = navController;
        this.$uiState = walletViewModel;
        this.$urlState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaymentWebViewCollector(this.$paymentState, this.$navigator, this.$uiState, this.$urlState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body directly;
        // invoke returns Unit and discards the result of invokeSuspend.
        PaymentWebViewCollector collector = (PaymentWebViewCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ComposeHelpers.throwOnFailure(obj);
            // When paymentUrl is null, nothing is navigated or cleared.
            String str = ((WalletUiState) this.$paymentState.getValue()).paymentUrl;
            if (str != null) {
                String encodedUrl = URLEncoder.encode(str, "UTF-8");
                this.$navigator.navigate("payment-webview/" + encodedUrl);
                // retry until the state update is applied atomically
                while (true) {
                    MutableStateFlow mutableStateFlow = this.$uiState.state;
                    Object value = mutableStateFlow.getValue();
                    // Each attempt copies the latest value; compareAndSet fails if another writer
                    // replaced it in between, and the loop reads again.
                    if (mutableStateFlow.compareAndSet(value, WalletUiState.copy((WalletUiState) value, false, 0L, 0L, 0L, 0L, null, false, null, null, 255))) {
                        break;
                    }
                }
                // Runs only after navigate has returned and the flow update has succeeded.
                this.$urlState.setValue(null);
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
