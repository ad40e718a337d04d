/*
 * Turns a form's text states into a submit call: it marks loading, converts the price, quantity
 * and note, and hands them to onSubmit along with a ListLoadCallback holding the states that the
 * result should update.
 */
package app.download.ui;

import android.content.Context;

import app.core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import app.persian.PersianNumbers;
import androidx.compose.runtime.MutableState;

public final class SubmitAction implements Function0 {
    public final Function4 onSubmit;
    public final MutableState loading;
    public final MutableState priceState;
    public final MutableState quantityState;
    public final MutableState noteState;
    public final Context context;
    public final MutableState resultState;
    public final MutableState progressState;
    public final MutableState errorState;

    public SubmitAction(Function4 onSubmit, MutableState loading, MutableState priceState, MutableState quantityState, MutableState noteState, Context context, MutableState resultState, MutableState progressState, MutableState errorState){
        this.onSubmit = onSubmit;
        this.loading = loading;
        this.priceState = priceState;
        this.quantityState = quantityState;
        this.noteState = noteState;
        this.context = context;
        this.resultState = resultState;
        this.progressState = progressState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        // Loading is set before onSubmit is invoked, so it is already true when the call starts.
        this.loading.setValue(Boolean.TRUE);
        Function4 function4 = this.onSubmit;
        // Price and quantity pass through PersianNumbers.toAsciiDigits before u_2.F produces the
        // Integer handed to onSubmit.
        Integer integer1 = kotlin.text.u_2.F(PersianNumbers.toAsciiDigits((String) this.priceState.getValue()));
        Integer integer2 = kotlin.text.u_2.F(PersianNumbers.toAsciiDigits((String) this.quantityState.getValue()));
        String string = (String) this.noteState.getValue();
        // An empty note is sent as null; noteState must hold a non-null String, because length()
        // is called on it.
        String from = string.length() != 0 ? string : null;
        MutableState loadingState = this.loading;
        MutableState progress = this.progressState;
        MutableState error = this.errorState;
        ListLoadCallback listLoadCallback = new ListLoadCallback(this.context, loadingState, this.resultState,
                progress, error
        );

        function4.invoke(integer1, integer2, from, listLoadCallback);
        return Unit.INSTANCE;
    }
}
