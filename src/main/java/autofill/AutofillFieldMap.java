/*
 * Holds a single insertion-ordered map, exposed as a public mutable field.
 */
package autofill;

import java.util.LinkedHashMap;

public final class AutofillFieldMap {
    public final LinkedHashMap fields = new LinkedHashMap<>();
}
