/*
 * A no-argument callback that, per kind, writes a fixed value into a shared MutableState, flips a
 * Boolean held there, or reads and returns or wraps the current value. All twenty-nine kinds share
 * the one state field, so the stored type must match what the chosen kind casts to. That is
 * Boolean for toggles, Function1 or Function0 for the wrappers, LayoutCoordinates for lookups, and
 * Integer for kinds 24, 26 and 27.
 */
package app.wallet.ui;

import androidx.compose.ui.layout.LayoutCoordinates;
import app.core.Unit;
import app.errors.NullValueException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.functions.FunctionWrapper;
import app.home.HomeScreenKt;
import app.items.ItemState;
import app.player.PlayerCallback;
import androidx.compose.runtime.MutableState;
import app.util2.PreconditionsKt;

import java.util.List;

public final class StateSetterLambda implements Function0 {
    /**
     * Picks the action; any value above 27 falls to the default toggle.
     */
    public final int kind;
    public final MutableState state;

    public StateSetterLambda(int kind, MutableState mutableState) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        List list = null;
        Object unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        // Setter kinds return Unit; reader kinds return the value or its wrapper instead.
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 15 clear the state to null.
                mutableState.setValue(null);
                return unit;
            case 1:
                mutableState.setValue(null);
                return unit;
            case 2:
                // Kinds 2 and 3 store a fixed TransactionType, Deposit and Withdraw respectively.
                mutableState.setValue(TransactionType.Deposit);
                return unit;
            case 3:
                mutableState.setValue(TransactionType.Withdraw);
                return unit;
            case 4:
                // Kinds 4 and 5 wrap the stored Function1 in a new object on every call, so
                // repeated calls give distinct instances.
                return new PlayerCallback((Function1) mutableState.getValue());
            case 5:
                return new FunctionWrapper((Function1) mutableState.getValue());
            case 6:
                // Kind 6 calls the stored Function0 and returns its result cast to ItemState.
                return (ItemState) ((Function0) mutableState.getValue()).invoke();
            case 7:
                // Kind 7 is the only branch that checks the state itself for null; without a state
                // it returns null.
                return mutableState != null ? (List) mutableState.getValue() : list;
            case 8:
                // Kind 8 returns the stored Boolean; unboxing it first throws if the value is
                // null.
                Boolean bool = (Boolean) mutableState.getValue();
                bool.booleanValue();
                return bool;
            case 9:
                {
                    // Kinds 9 to 11 require non-null coordinates; on null they call
                    // illegalStateFailure with "Required value was null." and then throw
                    // NullValueException.
                    LayoutCoordinates layout = (LayoutCoordinates) mutableState.getValue();
                    if (layout == null) {
                        PreconditionsKt.illegalStateFailure("Required value was null.");
                        throw new NullValueException();
                    }
                    return layout;
                }
            case 10:
                {
                    LayoutCoordinates layout = (LayoutCoordinates) mutableState.getValue();
                    if (layout == null) {
                        PreconditionsKt.illegalStateFailure("Required value was null.");
                        throw new NullValueException();
                    }
                    return layout;
                }
            case 11:
                {
                    LayoutCoordinates layout = (LayoutCoordinates) mutableState.getValue();
                    if (layout == null) {
                        PreconditionsKt.illegalStateFailure("Required value was null.");
                        throw new NullValueException();
                    }
                    return layout;
                }
            case 12:
                // Kinds 12 and 21 set TRUE, and kind 13 sets FALSE.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 13:
                List navItems = HomeScreenKt.bottomNavItems;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                // Kind 14 returns the coordinates as stored, including null, without the check
                // kinds 9 to 11 apply.
                return (LayoutCoordinates) mutableState.getValue();
            case 15:
                mutableState.setValue(null);
                return unit;
            case 16:
                // Toggle kinds read the Boolean and write its negation, so TRUE becomes FALSE; a
                // null value throws on unboxing.
                mutableState.setValue(((Boolean) mutableState.getValue()).booleanValue() ? Boolean.FALSE : Boolean.TRUE);
                return unit;
            case 17:
                mutableState.setValue(((Boolean) mutableState.getValue()).booleanValue() ? Boolean.FALSE : Boolean.TRUE);
                return unit;
            case 18:
                mutableState.setValue(((Boolean) mutableState.getValue()).booleanValue() ? Boolean.FALSE : Boolean.TRUE);
                return unit;
            case 19:
                mutableState.setValue(((Boolean) mutableState.getValue()).booleanValue() ? Boolean.FALSE : Boolean.TRUE);
                return unit;
            case 20:
                mutableState.setValue(((Boolean) mutableState.getValue()).booleanValue() ? Boolean.FALSE : Boolean.TRUE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 22:
                mutableState.setValue(((Boolean) mutableState.getValue()).booleanValue() ? Boolean.FALSE : Boolean.TRUE);
                return unit;
            case 23:
                mutableState.setValue(((Boolean) mutableState.getValue()).booleanValue() ? Boolean.FALSE : Boolean.TRUE);
                return unit;
            case 24:
                // Kinds 24, 26 and 27 store the boxed Integers 0, 1 and 2.
                mutableState.setValue(0);
                return unit;
            case 25:
                mutableState.setValue(((Boolean) mutableState.getValue()).booleanValue() ? Boolean.FALSE : Boolean.TRUE);
                return unit;
            case 26:
                mutableState.setValue(1);
                return unit;
            case 27:
                mutableState.setValue(2);
                return unit;
            default:
                // The default flips the Boolean like the numbered toggles, with the condition
                // written inverted.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue() ? Boolean.TRUE : Boolean.FALSE);
                return unit;
        }
    }
}
