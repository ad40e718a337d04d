/*
 * Captures every argument of ProfileScreen.accountField and replays that call with the Composer it
 * is given. The second invoke argument is never read, and every invoke returns Unit.
 */
package top.valromex.donghova.features.profile.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountFieldsContent implements Function2 {

    public final String value;

    public final Function1 onValueChange;

    public final String label;

    public final boolean dark;

    public final boolean enabled;

    public final boolean singleLine;

    /**
     * changed is the bit mask that invoke adjusts before forwarding it. defaults is forwarded to
     * accountField unchanged.
     */
    public final int changed;

    public final int defaults;

    public AccountFieldsContent(String value, Function1 onValueChange, String label, boolean dark, boolean enabled, boolean singleLine, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.dark = dark;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // ORs 1 into the stored mask before it goes through d0.m_2.w. For example, changed 4
        // becomes 5, and changed 5 stays 5.
        int updatedChanged = d0.m_2.w(this.changed | 1);
        String value = this.value;
        Function1 onValueChange = this.onValueChange;
        String label = this.label;
        boolean singleLine = this.singleLine;
        boolean enabled = this.enabled;
        int defaults = this.defaults;
        // dark is read straight from the field. The other arguments come from the locals copied
        // above, in accountField's parameter order.
        ProfileScreen.accountField(value, onValueChange, label, this.dark, enabled, singleLine, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
