/*
 * Holds a label, an enabled flag and a modifier, and when invoked with a Composer draws one of two
 * composables chosen by variant.
 */
package app.download.ui;

import app.core.Unit;
import kotlin.jvm.functions.Function2;
import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DispatchLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Modifier modifier;
    public final int variant;

    public DispatchLambda(String label, boolean enabled, Modifier modifier, int order, int variant) {
        this.variant = variant;
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object method) {
        // Variant 0 draws StatusLabel with changed flags derived from 1; any other value draws
        // CommentItem.DescriptionSection with flags derived from 385, passing the same three
        // fields.
        switch (variant) {
            case 0:
                // The first argument must be a Composer and the second a Number, or the casts
                // throw.
                Composer p1 = (Composer) composer;
                ((Number) method).intValue();
                AnimeComponentsKt.StatusLabel(this.label, this.enabled, this.modifier, p1, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer p12 = (Composer) composer;
                ((Number) method).intValue();
                CommentItem.DescriptionSection(this.label, this.enabled, this.modifier, p12, ComposeUtils.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }
}
