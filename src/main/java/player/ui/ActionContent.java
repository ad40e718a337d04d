/*
 * Holds a label and a click action, and when invoked with a Composer draws one of two
 * PlayerComposables with them: mode 0 draws LanguageChip and any other mode draws InfoRow.
 */
package player.ui;

public final class ActionContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;

    public ActionContent(String label, kotlin.jvm.functions.Function0 onClick, int i, int mode) {
        this.mode = mode;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Only 0 has its own case; every other mode value, negatives included, falls through to
        // InfoRow with the same label and action.
        switch (mode) {
            case 0:
                int iUpdateChangedFlags = d0.m_2.w(1);
                PlayerComposables.LanguageChip(label, onClick, composer, iUpdateChangedFlags);
                return v5.e0_2.a;
            default:
                int iUpdateChangedFlags2 = d0.m_2.w(1);
                PlayerComposables.InfoRow(label, onClick, composer, iUpdateChangedFlags2);
                return v5.e0_2.a;
        }
    }
}
