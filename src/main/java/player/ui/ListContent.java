/*
 * Stores a list, header and footer strings, a subtitle list and three callbacks, and when invoked
 * with a Composer draws PlayerComposables.SheetContent with them. Two callbacks take one argument
 * and onClose takes none. Nothing is copied, so later changes to the stored lists show in the next
 * draw.
 */
package player.ui;

import java.util.ArrayList;
import java.util.List;

public final class ListContent implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final String header;
    public final ArrayList subtitles;
    public final String footer;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onMore;
    public final kotlin.jvm.functions.Function0 onClose;

    public ListContent(List items, String header, ArrayList subtitles, String footer, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onMore, kotlin.jvm.functions.Function0 onClose, int i) {
        this.items = items;
        this.header = header;
        this.subtitles = subtitles;
        this.footer = footer;
        this.onSelect = onSelect;
        this.onMore = onMore;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The flag input is the fixed constant 24577, not taken from any field, so SheetContent
        // gets the same flags on every invocation.
        int iUpdateChangedFlags = d0.m_2.w(24577);
        ArrayList subtitles = this.subtitles;
        kotlin.jvm.functions.Function1 onMore = this.onMore;
        kotlin.jvm.functions.Function0 onClose = this.onClose;
        // Arguments keep the constructor's order: items, header, subtitles, footer, then onSelect,
        // onMore and onClose.
        PlayerComposables.SheetContent(items, header, subtitles, footer, onSelect, onMore, onClose, composer, iUpdateChangedFlags);
        return v5.e0_2.a;
    }
}
