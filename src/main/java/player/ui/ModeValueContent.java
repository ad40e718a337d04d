/*
 * Stores a float value and one callback and draws one of two speed composables with them. Mode 0
 * draws PlaybackSpeedSheet and any other mode draws PlaybackSpeedChip.
 */
package player.ui;

public final class ModeValueContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final float value;
    public final kotlin.Function callback;

    public ModeValueContent(float value, kotlin.Function callback, int i, int mode) {
        this.mode = mode;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // callback is cast by mode: mode 0 needs a Function1 and every other mode a Function0. A
        // callback of the other kind fails here with ClassCastException.
        switch (mode) {
            case 0:
                int iUpdateChangedFlags = d0.m_2.w(1);
                PlayerComposables.PlaybackSpeedSheet(value, (kotlin.jvm.functions.Function1) this.callback, composer, iUpdateChangedFlags);
                return v5.e0_2.a;
            default:
                int iUpdateChangedFlags2 = d0.m_2.w(1);
                PlayerComposables.PlaybackSpeedChip(value, (kotlin.jvm.functions.Function0) this.callback, composer, iUpdateChangedFlags2);
                return v5.e0_2.a;
        }
    }
}
