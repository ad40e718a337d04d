package top.valromex.donghova.features.profile.presentation;

import app.navbar.PageContentLambda;

import java.util.List;

public final class CardContent implements O5.p_2 {
    public final boolean highlighted;
    public final List items;

    public CardContent(List items, boolean highlighted) {
        this.highlighted = highlighted;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d0.v_2 composer = (d0.v_2) obj;
        // When the low two bits of the second argument equal 2 and composer.u() is true, the body
        // is skipped through composer.x().
        if ((((Number) obj2).intValue() & 3) == 2 && composer.u()) {
            composer.x();
        } else {
            // Same 20 inset on all four sides; children are spaced 10 apart.
            float inset = 20;
            androidx.compose.foundation.layout.o0_2 padding = new androidx.compose.foundation.layout.o0_2(inset, inset, inset, inset);
            boolean highlighted = this.highlighted;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = androidx.compose.foundation.layout.i.g(10);
            composer.M(-119463005);
            // Only highlighted is passed as a key; items is captured when the lambda is first
            // built.
            boolean changed = composer.d(highlighted);
            Object rememberedValue = composer.g();
            if (changed || rememberedValue == d0.u_2.a) {
                rememberedValue = new PageContentLambda(3, this.items, highlighted);
                composer.F(rememberedValue);
            }
            composer.E();
            B.c_2.a(null, null, padding, spacing, null, null, false, null, (O5.l_2) rememberedValue, composer, 24960, 491);
        }
        return v5.e0_2.a;
    }
}
