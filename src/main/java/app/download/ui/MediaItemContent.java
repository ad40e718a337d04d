/*
 * Defers drawing of an AnimeDetail section until a Composer is supplied; kind picks between two
 * views, and both receive the same item, flag and modifier.
 */
package app.download.ui;

import app.anime.model.AnimeDetail;
import app.core.Unit;
import kotlin.jvm.functions.Function2;
import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class MediaItemContent implements Function2 {
    public final int kind;

    public final AnimeDetail item;
    public final boolean flag;
    public final Modifier modifier;

    /**
     * kind is taken from the last constructor argument, named size.
     */
    public MediaItemContent(AnimeDetail item, boolean flag, Modifier modifier, int i, int size) {
        this.kind = size;
        this.item = item;
        this.flag = flag;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object content, Object paint) {
        AnimeDetail item = this.item;
        boolean flag = this.flag;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) content;
        ((Number) paint).intValue();
        // Only kind 0 draws drawMediaStats; every other value, negatives included, draws
        // MediaInfo, both with changed flags derived from 393.
        switch (kind) {
            case 0:
                int w = ComposeUtils.updateChangedFlags(393);
                CommentItem.drawMediaStats(
                        item,
                        flag,
                        modifier,
                        composer,
                        w
                );
                return Unit.INSTANCE;
            default:
                int w1 = ComposeUtils.updateChangedFlags(393);

                CommentItem.MediaInfo((AnimeDetail) item, flag, modifier, composer, w1);
                return Unit.INSTANCE;
        }
    }
}
