/*
 * Compose lambda that captures every argument of RegistrationForm.FormTextField and replays the
 * call when invoked, returning Unit. The composer comes from the first argument, and the second is
 * ignored. The stored changedFlags get their lowest bit set before going through d0.m_2.w, while
 * defaultFlags pass through unchanged, so defaulted parameters stay defaulted.
 */
package app.login;

import v5.e0_2;

public final class ListItemRenderer implements kotlin.jvm.functions.Function2 {

    public final String value;

    public final kotlin.jvm.functions.Function1 onValueChange;

    public final String label;

    public final int inputKind;

    public final boolean enabled;

    public final boolean isError;

    public final int changedFlags;

    public final int defaultFlags;

    public ListItemRenderer(String value, kotlin.jvm.functions.Function1 onValueChange, String label, int inputKind, boolean enabled, boolean isError, int changedFlags, int defaultFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.inputKind = inputKind;
        this.enabled = enabled;
        this.isError = isError;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RegistrationForm.FormTextField(this.value, this.onValueChange, this.label, this.inputKind, this.enabled, this.isError, (androidx.compose.runtime.Composer) obj, d0.m_2.w(this.changedFlags | 1), this.defaultFlags);
        return e0_2.a;
    }
}
