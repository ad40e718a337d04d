/*
 * Holds the arguments of one PriceText.showPrice call as a restart lambda; invoke replays them
 * with whatever composer Compose hands it.
 */
package app.chat.ui;

/** Restarts PriceText.showPrice with the arguments of the call that set it. */
public final class StyledTextWrapper implements kotlin.jvm.functions.Function2 {
    public final long price;
    public final androidx.compose.ui.Modifier modifier;
    public final int fontSize;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final A0.x_2 color;
    public final int changed;

    public StyledTextWrapper(long price, androidx.compose.ui.Modifier modifier, int fontSize,
            androidx.compose.ui.text.font.FontWeight fontWeight, A0.x_2 color, int changed) {
        this.price = price;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        // The stored changed flags get their lowest bit set before d0.m_2.w receives them.
        PriceText.showPrice(price, modifier, fontSize, fontWeight, color, (androidx.compose.runtime.Composer) composer,
                d0.m_2.w(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
