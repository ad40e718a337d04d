package player.ui;

/**
 * Forwards the two floats and the shape to GestureIndicators with fixed flags w(7). The trailing
 * constructor int is ignored.
 */
public final class SpacerContent implements O5.p_2 {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final v5.C_2 backgroundShape;

    public SpacerContent(float horizontalPadding, float verticalPadding, v5.C_2 backgroundShape, int i) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.backgroundShape = backgroundShape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d0.v_2 composer = (d0.v_2) obj;
        ((Integer) obj2).getClass();
        int iUpdateChangedFlags = d0.m_2.w(7);
        float verticalPadding = this.verticalPadding;
        v5.C_2 backgroundShape = this.backgroundShape;
        PlayerComposables.GestureIndicators(horizontalPadding, verticalPadding, backgroundShape, composer, iUpdateChangedFlags);
        return v5.e0_2.a;
    }
}
