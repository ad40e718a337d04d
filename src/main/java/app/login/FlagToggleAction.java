/*
 * Zero-argument action that writes into one MutableState, with variant choosing the write. The
 * write sets a fixed Boolean, flips the current Boolean, clears the state to null, stores 1, or
 * stores ProfileInfoProvider.INSTANCE. Every branch returns Unit, and the state holder is shared
 * with whoever built the action, so composables reading that state see the write.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import app.requests.ui.RequestComposables;

import player.ui.PlayerComposables;

import top.valromex.donghova.features.profile.presentation.ProfileInfoProvider;

import v5.e0_2;

public final class FlagToggleAction implements kotlin.jvm.functions.Function0 {

    /**
     * Picks the branch; any value outside 0 to 28, negatives included, falls to the default, which
     * stores TRUE.
     */
    public final int variant;

    public final MutableState state;

    public FlagToggleAction(int variant, MutableState mutableState) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object unit = e0_2.a;
        MutableState mutableState = this.state;
        switch (variant) {
            case 0:
                // Stores the Integer 1 rather than a Boolean, so this state must never be one that
                // a casting flip reads.
                mutableState.setValue(1);
                return unit;
            case 1:
                // A flip unboxes the current value, so the state must hold a non-null Boolean;
                // null throws NullPointerException and other types ClassCastException. Example:
                // FALSE becomes TRUE, and a second click restores FALSE.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 2:
                // Reads the current flag through PlayerComposables.readFlag instead of casting,
                // then stores the negation.
                mutableState.setValue(Boolean.valueOf(!PlayerComposables.readFlag(mutableState)));
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                // Writes through PlayerComposables.writeFlag rather than setValue; variant 14 does
                // the same with true.
                PlayerComposables.writeFlag(mutableState, false);
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.valueOf(!PlayerComposables.readFlag(mutableState)));
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 13:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 14:
                PlayerComposables.writeFlag(mutableState, true);
                return unit;
            case 15:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 18:
                int defaultIndex = RequestComposables.defaultIndex;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 19:
                int defaultIndex2 = RequestComposables.defaultIndex;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 20:
                // Variants 20 and 21 clear the state to null, so its readers must accept null.
                mutableState.setValue(null);
                return unit;
            case 21:
                mutableState.setValue(null);
                return unit;
            case 22:
                // Stores the shared ProfileInfoProvider.INSTANCE object rather than a Boolean.
                mutableState.setValue(ProfileInfoProvider.INSTANCE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 25:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 26:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
