/*
 * Defers an AnimeComponentsKt.ScoreBadge call with a captured double, boolean and Modifier,
 * handing on the Composer it is invoked with and ignoring the int argument.
 */
package app.download.ui;

public final class ThemedContent implements kotlin.jvm.functions.Function2 {
    public final double amount;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier style;

    /**
     * The trailing int is not stored, and ScoreBadge always receives d0.m_2.w(1).
     */
    public ThemedContent(double d, boolean z, androidx.compose.ui.Modifier modifier, int i) {
        this.amount = d;
        this.enabled = z;
        this.style = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        AnimeComponentsKt.ScoreBadge(this.amount, this.enabled, this.style, composer, d0.m_2.w(1));
        return v5.e0_2.a;
    }
}
