/*
 * Stores two float paddings and a Pair, and when invoked with a Composer draws
 * PlayerComposables.GestureIndicators with them in that order.
 */
package player.ui;

public final class SpacerContent implements kotlin.jvm.functions.Function2 {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final kotlin.Pair backgroundShape;

    public SpacerContent(float horizontalPadding, float verticalPadding, kotlin.Pair backgroundShape, int i) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.backgroundShape = backgroundShape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The flag input is the fixed constant 7, independent of the captured values.
        int iUpdateChangedFlags = d0.m_2.w(7);
        float verticalPadding = this.verticalPadding;
        kotlin.Pair backgroundShape = this.backgroundShape;
        PlayerComposables.GestureIndicators(horizontalPadding, verticalPadding, backgroundShape, composer, iUpdateChangedFlags);
        return v5.e0_2.a;
    }
}
