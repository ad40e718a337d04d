/*
 * Fills a lazy grid with one card for each element of items. It is the content lambda handed to a
 * LazyGridScope, and each card is drawn by ListItemContent kind 0 over the whole list.
 */
package app.functions;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.navigation.NavController;
import app.download.ui.ListItemContent;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The items of EpisodeListContent's grid (kind 25): one ListItemContent card a summary, each
 * opening its anime.
 */
public final class DispatchLambda implements Function1 {
    public final List items;
    public final NavController navController;
    public final int kind;

    public DispatchLambda(List items, NavController navController, int kind) {
        this.items = items;
        this.navController = navController;
        this.kind = kind;
    }

    /**
     * With null key and span, the grid keys cards by index and gives each one cell. The content
     * type is null for every index.
     */
    @Override
    public final Object invoke(Object scope) {
        ((LazyGridScope) scope).items(this.items.size(), null, null, index -> null, (Function4) new ListItemContent(this.items, this.navController, 0));
        // Returns Unit, as a Kotlin Function1 caller expects.
        return kotlin.Unit.INSTANCE;
    }
}
