/*
 * Zero-argument callback that reads three MutableState holders and forwards their values to a
 * three-argument onSubmit, in a mode chosen by kind. The four-argument constructor always picks
 * mode 0, and the five-argument one takes the mode explicitly. Mode 0 submits nothing when u_2.H
 * returns null, and modes other than 0 and 1 submit nothing when no department id is found.
 */
package app.wallet.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import top.valromex.donghova.features.support.data.DepartmentDto;

public final class DepartmentSubmitAction implements Function0 {
    public final int kind;
    public final Function3 onSubmit;
    public final MutableState amountState;
    public final MutableState currencyState;
    public final MutableState noteState;

    public DepartmentSubmitAction(Function3 function3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.kind = i;
        this.onSubmit = function3;
        this.amountState = mutableState;
        this.currencyState = mutableState2;
        this.noteState = mutableState3;
    }

    /**
     * Fixes kind to 0; the first two parameters come in the opposite order from the other
     * constructor.
     */
    public DepartmentSubmitAction(MutableState mutableState, Function3 function3, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.amountState = mutableState;
        this.onSubmit = function3;
        this.currencyState = mutableState2;
        this.noteState = mutableState3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Mode 0 hands the amount text to u_2.H and submits only a non-null result, converted
            // to a Long, together with the currency and note strings.
            case 0:
                Number number = kotlin.text.u_2.H((String) this.amountState.getValue());
                if (number != null) {
                    Long l = Long.valueOf(number.longValue());
                    this.onSubmit.invoke(l, (String) this.currencyState.getValue(), (String) this.noteState.getValue());
                }
                return unit;

            // Mode 1 forwards all three values as strings without checking them.
            case 1:
                String value = (String) this.amountState.getValue();
                String value2 = (String) this.currencyState.getValue();
                String value3 = (String) this.noteState.getValue();
                this.onSubmit.invoke(value, value2, value3);
                return unit;

            // Any other kind expects amountState to hold a DepartmentDto; a null DTO or a null id
            // skips submission.
            default:
                DepartmentDto departmentDto = (DepartmentDto) this.amountState.getValue();
                String id = null;
                if (departmentDto != null) {
                    id = departmentDto.getId();
                }
                if (id != null) {
                    this.onSubmit.invoke(id, (String) this.currencyState.getValue(), (String) this.noteState.getValue());
                }
                return unit;
        }
    }
}
