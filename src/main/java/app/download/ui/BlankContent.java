/*
 * Holds an AnimeSummary and a Modifier and, when invoked with a Composer, draws them through
 * AnimeComponentsKt.AnimeImage. The kind comes from the last constructor argument, and both switch
 * branches make the same call with the constant 57.
 */
package app.download.ui;

import app.anime.model.AnimeSummary;

public final class BlankContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final AnimeSummary item;
    public final androidx.compose.ui.Modifier style;

    /**
     * The third int argument is not kept; only i2 is stored, and it becomes kind.
     */
    public BlankContent(AnimeSummary animeSummary, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.item = animeSummary;
        this.style = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The int passed as the second invoke argument is read but never used.
                AnimeComponentsKt.AnimeImage(this.item, this.style, composer, d0.m_2.w(57));
                return v5.e0_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                AnimeComponentsKt.AnimeImage(this.item, this.style, composer2, d0.m_2.w(57));
                return v5.e0_2.a;
        }
    }
}
