/*
 * Item content for lazy grids and lists, called per index with a scope, the index, a Composer and
 * a change mask. Kinds 0 to 2 read an AnimeSummary from items and draw AnimeComponentsKt.AnimeCard
 * with a remembered AnimeSlugNavigationAction, built from the NavController, the summary and the
 * same kind number. Any other kind reads a TicketDto and draws it through
 * CircularIndicator.drawIndicator, with a TicketItem as its content. Every item shares the one
 * NavController.
 */
package app.download.ui;

import app.chat.ui.CircularIndicator;
import app.watching.TicketItem;
import app.anime.model.AnimeSummary;
import top.valromex.donghova.features.support.data.TicketDto;

import java.util.List;

public final class ListItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Decides both the element type expected in items and the kind given to
     * AnimeSlugNavigationAction.
     */
    public final int kind;
    public final List items;
    public final androidx.navigation.NavController onSelect;

    public ListItemContent(List list, androidx.navigation.NavController navController, int i) {
        this.kind = i;
        this.items = list;
        this.onSelect = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = this.items;
        androidx.navigation.NavController navController = this.onSelect;
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 cast the first argument to LazyGridItemScope and the default branch
                // casts it to LazyItemScope, so the kind must match the container that calls this.
                androidx.compose.foundation.lazy.grid.LazyGridItemScope stableMarker = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // Fills in the scope's change bits when the caller left them unknown: 4 for
                // changed, 2 for unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(stableMarker) ? 4 : 2;
                }
                // Same for the index: 32 for changed, 16 for unchanged.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(intValue) ? 32 : 16;
                }
                int changed2 = changed & 147;
                // Skips only when both fields read unchanged, which is 2 + 16 + 128 = 146 under
                // mask 147.
                if (composer.shouldExecute(changed2 != 146, changed & 1)) {
                    AnimeSummary animeSummary = (AnimeSummary) list.get(intValue);
                    composer.startReplaceGroup(-1996430387);
                    composer.startReplaceGroup(-1865515895);
                    // The click action is rebuilt when the NavController or summary instance
                    // changes, or when the slot still holds d0.u_2.a; otherwise the same action is
                    // passed to AnimeCard again.
                    boolean z = composer.changedInstance(navController) | composer.changedInstance(animeSummary);
                    Object rememberedValue = composer.rememberedValue();
                    if (z || rememberedValue == d0.u_2.a) {
                        AnimeSummary animeSummary2 = animeSummary;
                        // The third argument equals this branch's kind; the next two branches pass
                        // 1 and 2.
                        rememberedValue = new AnimeSlugNavigationAction(navController, animeSummary2, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.endReplaceGroup();
                    AnimeComponentsKt.AnimeCard(animeSummary, null, null, function0, composer, 8, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return v5.e0_2.a;
            // Identical to kind 0 apart from the group keys and action kind 1.
            case 1:
                androidx.compose.foundation.lazy.grid.LazyGridItemScope stableMarker2 = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
                int intValue2 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
                int changed3 = ((Number) obj4).intValue();
                if ((changed3 & 6) == 0) {
                    changed3 |= composer2.changed(stableMarker2) ? 4 : 2;
                }
                if ((changed3 & 48) == 0) {
                    changed3 |= composer2.changed(intValue2) ? 32 : 16;
                }
                int changed4 = changed3 & 147;
                if (composer2.shouldExecute(changed4 != 146, changed3 & 1)) {
                    AnimeSummary animeSummary3 = (AnimeSummary) list.get(intValue2);
                    composer2.startReplaceGroup(1433768991);
                    composer2.startReplaceGroup(-507938282);
                    boolean z2 = composer2.changedInstance(navController) | composer2.changedInstance(animeSummary3);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (z2 || rememberedValue2 == d0.u_2.a) {
                        AnimeSummary animeSummary4 = animeSummary3;
                        rememberedValue2 = new AnimeSlugNavigationAction(navController, animeSummary4, 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) rememberedValue2;
                    composer2.endReplaceGroup();
                    AnimeComponentsKt.AnimeCard(animeSummary3, null, null, function02, composer2, 8, 6);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return v5.e0_2.a;
            // Identical again, with action kind 2.
            case 2:
                androidx.compose.foundation.lazy.grid.LazyGridItemScope stableMarker3 = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj3;
                int changed5 = ((Number) obj4).intValue();
                if ((changed5 & 6) == 0) {
                    changed5 |= composer3.changed(stableMarker3) ? 4 : 2;
                }
                if ((changed5 & 48) == 0) {
                    changed5 |= composer3.changed(intValue3) ? 32 : 16;
                }
                int changed6 = changed5 & 147;
                if (composer3.shouldExecute(changed6 != 146, changed5 & 1)) {
                    AnimeSummary animeSummary5 = (AnimeSummary) list.get(intValue3);
                    composer3.startReplaceGroup(1358048897);
                    composer3.startReplaceGroup(1290734421);
                    boolean z3 = composer3.changedInstance(navController) | composer3.changedInstance(animeSummary5);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (z3 || rememberedValue3 == d0.u_2.a) {
                        AnimeSummary animeSummary6 = animeSummary5;
                        rememberedValue3 = new AnimeSlugNavigationAction(navController, animeSummary6, 2);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) rememberedValue3;
                    composer3.endReplaceGroup();
                    AnimeComponentsKt.AnimeCard(animeSummary5, null, null, function03, composer3, 8, 6);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return v5.e0_2.a;
            // Ticket rows; any kind above 2 ends up here.
            default:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue4 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj3;
                int changed7 = ((Number) obj4).intValue();
                if ((changed7 & 6) == 0) {
                    changed7 |= composer4.changed(lazyItemScope) ? 4 : 2;
                }
                if ((changed7 & 48) == 0) {
                    changed7 |= composer4.changed(intValue4) ? 32 : 16;
                }
                int changed8 = changed7 & 147;
                if (composer4.shouldExecute(changed8 != 146, changed7 & 1)) {
                    TicketDto ticketDto = (TicketDto) list.get(intValue4);
                    composer4.startReplaceGroup(-2033524994);
                    // The index is offset by 2 before it reaches drawIndicator; for example, the
                    // first ticket, at index 0, passes 2.
                    int i8 = intValue4 + 2;
                    // A new TicketItem is built with the ticket, the NavController and 6 each time
                    // this branch runs; unlike the card branches, it is not remembered.
                    CircularIndicator.drawIndicator(i8, null, 0, 0, m0.s_2.c(1364811884, new TicketItem(ticketDto, this.onSelect, 6), composer4), composer4, 24576);
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return v5.e0_2.a;
        }
    }
}
