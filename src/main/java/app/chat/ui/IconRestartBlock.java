/*
 * Replays one of three composables with arguments captured at construction. Kind 0 calls
 * LabelKt.Label, kind 1 calls Icon.show with an ImageVector, and any other kind calls
 * Icon.showPainter with a Painter. source and extra are typed Object because their real types
 * depend on kind.
 */
package app.chat.ui;

import app.core.Unit;
import kotlin.jvm.functions.Function2;
import app.graphics.Color2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import app.runtime.ComposeUtils;
import androidx.compose.ui.Modifier;
import app.ui.compose.Icon;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.painter.Painter;

public final class IconRestartBlock implements Function2 {
    /**
     * The first constructor fixes kind at 0, and the second takes it from the caller.
     */
    public final int kind;
    public final long color;
    public final Modifier modifier;
    public final int flags;
    public final Object source;
    public final Object extra;

    /**
     * The changed argument is not stored, so a re-run cannot see the flags of this call.
     */
    public IconRestartBlock(long color, Modifier modifier, int flags, FontWeight source, Color2 extra, int changed) {
        kind = 0;
        this.color = color;
        this.modifier = modifier;
        this.flags = flags;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The cast above only checks that the flags argument is a non-null Integer,
                    // and its value is not used. Label receives a fixed flag value rather than the
                    // stored flags.
                    int updatedFlags = ComposeUtils.updateChangedFlags(385);
                    FontWeight fontWeight = (FontWeight) this.source;
                    Color2 tint = (Color2) this.extra;
                    LabelKt.Label(this.color, this.modifier, flags, fontWeight, tint, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // For the two icon branches, bit 0 is ORed into the stored flags before
                    // conversion.
                    int updatedFlags = ComposeUtils.updateChangedFlags(flags | 1);
                    Modifier modifier = this.modifier;
                    long color = this.color;
                    Icon.show((ImageVector) this.source, (String) this.extra, modifier, color, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = ComposeUtils.updateChangedFlags(flags | 1);
                    Modifier modifier = this.modifier;
                    long color = this.color;
                    // Every kind other than 0 and 1 lands here, so source must hold a Painter and
                    // extra a String or null, or the casts throw.
                    Icon.showPainter((Painter) this.source, (String) this.extra, modifier, color, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    public IconRestartBlock(Object source, String extra, Modifier modifier, long color, int flags, int kind) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
        this.modifier = modifier;
        this.color = color;
        this.flags = flags;
    }
}
