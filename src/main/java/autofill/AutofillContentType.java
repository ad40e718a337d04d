/*
 * Wraps one Android autofill type integer as a value object: equality and hash code depend only on
 * that integer, so two instances with the same number are interchangeable as map keys.
 */
package autofill;

import app.common.Helpers;

import autofill.n_2;

public final class AutofillContentType implements n_2 {
    public final int androidAutofillType;

    public AutofillContentType(int androidAutofillType) {
        this.androidAutofillType = androidAutofillType;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AutofillContentType) && this.androidAutofillType == ((AutofillContentType) obj).androidAutofillType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        // The text names the value AndroidContentDataType rather than the class name, with the
        // integer inside parentheses.
        return Helpers.appendIntAndChar(new StringBuilder("AndroidContentDataType(androidAutofillType="), this.androidAutofillType, ')');
    }
}
