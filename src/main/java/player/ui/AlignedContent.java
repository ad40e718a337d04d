package player.ui;

/**
 * Stores a width, an ImageVector, a color and changed flags, and redraws
 * PlayerComposables.PercentBar with exactly those values each time it is invoked with a Composer.
 */
public final class AlignedContent implements kotlin.jvm.functions.Function2 {
    public final float width;
    public final androidx.compose.ui.graphics.vector.ImageVector alignment;
    public final long color;
    public final int changedFlags;

    public AlignedContent(float width, androidx.compose.ui.graphics.vector.ImageVector alignment, long color, int changedFlags) {
        this.width = width;
        this.alignment = alignment;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags are ORed with 1 before d0.m_2.w receives them, so a stored 6 goes in as
        // 7 and a stored 1 stays 1.
        int iUpdateChangedFlags = d0.m_2.w(this.changedFlags | 1);
        androidx.compose.ui.graphics.vector.ImageVector alignment = this.alignment;
        long color = this.color;
        PlayerComposables.PercentBar(width, alignment, color, composer, iUpdateChangedFlags);
        return v5.e0_2.a;
    }
}
