/*
 * Compose body that, unless the composer may skip, builds padding and spacing, remembers a
 * PageContentLambda over the items and the highlight flag, and passes these to B.c_2.a to draw the
 * content.
 */
package top.valromex.donghova.features.profile.presentation;

import app.navbar.PageContentLambda;

import java.util.List;

public final class CardContent implements kotlin.jvm.functions.Function2 {
    public final boolean highlighted;
    public final List items;

    public CardContent(List items, boolean highlighted) {
        this.highlighted = highlighted;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // A value of 2 in the low two bits of the change flags means no parameter changed; the
        // group is skipped only if the composer also allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // With inset 20, all four sides get the same 20 units of padding; items are spaced 10
            // units apart.
            float inset = 20;
            androidx.compose.foundation.layout.o0_2 padding = new androidx.compose.foundation.layout.o0_2(inset, inset, inset, inset);
            boolean highlighted = this.highlighted;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = androidx.compose.foundation.layout.i.g(10);
            composer.startReplaceGroup(-119463005);
            // The remembered lambda is rebuilt only when highlighted changes or when nothing
            // suitable is remembered; the items list is not part of the key.
            boolean changed = composer.changed(highlighted);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == d0.u_2.a) {
                rememberedValue = new PageContentLambda(3, this.items, highlighted);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            B.c_2.a(null, null, padding, spacing, null, null, false, null, (kotlin.jvm.functions.Function1) rememberedValue, composer, 24960, 491);
        }
        return v5.e0_2.a;
    }
}
