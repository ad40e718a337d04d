/*
 * Defers an AnimeComponentsKt.AnimeCard call: the summary, the Modifier.Companion, the Dp and the
 * click action captured at construction are passed through when it is invoked with a Composer.
 * flags is OR-ed with 1 before going through d0.m_2.w, while changedFlags is passed unchanged. The
 * incoming int is read and ignored.
 */
package app.download.ui;

import app.anime.model.AnimeSummary;

public final class SectionContent implements kotlin.jvm.functions.Function2 {
    public final AnimeSummary item;
    public final androidx.compose.ui.Modifier.Companion textStyle;
    public final androidx.compose.ui.unit.Dp modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flags;
    public final int changedFlags;

    public SectionContent(AnimeSummary animeSummary, androidx.compose.ui.Modifier.Companion arrangement, androidx.compose.ui.unit.Dp f_2Var, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.item = animeSummary;
        this.textStyle = arrangement;
        this.modifier = f_2Var;
        this.onClick = function0;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        AnimeComponentsKt.AnimeCard(this.item, this.textStyle, this.modifier, this.onClick, composer, d0.m_2.w(this.flags | 1), this.changedFlags);
        return v5.e0_2.a;
    }
}
