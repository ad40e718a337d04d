/*
 * Exposes an Android AutofillValue through q_2: a() gives the text when the value is text, b()
 * gives the toggle state when it is a toggle, and each returns null for any other kind.
 */
package autofill;

import android.view.autofill.AutofillValue;

import autofill.q_2;

public final class AutofillValueWrapper implements q_2 {
    public final AutofillValue value;

    public AutofillValueWrapper(AutofillValue autofillValue) {
        this.value = autofillValue;
    }

    @Override
    public final CharSequence a() {
        if (this.value.isText()) {
            return this.value.getTextValue();
        }
        return null;
    }

    @Override
    public final Boolean b() {
        if (this.value.isToggle()) {
            return Boolean.valueOf(this.value.getToggleValue());
        }
        return null;
    }
}
