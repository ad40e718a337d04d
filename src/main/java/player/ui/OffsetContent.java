/*
 * Stores a dismiss action, an Alignment, two float offsets and an m0.f_2 value, and when invoked
 * with a Composer draws PlayerComposables.RoundActionButton with them in that order.
 */
package player.ui;

public final class OffsetContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final androidx.compose.ui.Alignment modifier;
    public final float offsetX;
    public final float offsetY;
    public final m0.f_2 contentAlignment;

    public OffsetContent(kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Alignment modifier, float offsetX, float offsetY, m0.f_2 contentAlignment, int i) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.contentAlignment = contentAlignment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The fixed constant 28087 feeds d0.m_2.w on every call, whatever values were captured.
        int iUpdateChangedFlags = d0.m_2.w(28087);
        androidx.compose.ui.Alignment modifier = this.modifier;
        m0.f_2 contentAlignment = this.contentAlignment;
        // offsetX comes before offsetY, matching the constructor; swapping them would swap the two
        // offsets passed to RoundActionButton.
        PlayerComposables.RoundActionButton(onDismiss, modifier, offsetX, offsetY, contentAlignment, composer, iUpdateChangedFlags);
        return v5.e0_2.a;
    }
}
