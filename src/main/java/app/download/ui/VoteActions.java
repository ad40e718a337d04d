/*
 * Starts one of three view-model coroutines from a no-argument click action: kind 0 launches
 * FavoriteToggleAction, kind 1 sends a "like" vote and any other kind sends a "dislike" vote.
 */
package app.download.ui;

import app.core.Unit;
import app.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;

public final class VoteActions implements Function0 {
    public final int kind;
    public final WatchViewModel viewModel;

    public VoteActions(WatchViewModel viewModel, int p1) {
        this.kind = p1;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                WatchViewModel scope = this.viewModel;
                // Each coroutine is launched in the scope that V_2.j returns for the same view
                // model, and invoke returns Unit right after the launch call.
                BuildersKt.launch(androidx.lifecycle.V_2.j(scope), null, null, new FavoriteToggleAction(scope, null), 3);
                return Unit.INSTANCE;
            case 1:
                WatchViewModel scope1 = this.viewModel;
                BuildersKt.launch(androidx.lifecycle.V_2.j(scope1), null, null, new AnimeVoteCoroutine(scope1, "like", null), 3);
                return Unit.INSTANCE;
            default:
                WatchViewModel scope12 = this.viewModel;
                BuildersKt.launch(androidx.lifecycle.V_2.j(scope12), null, null, new AnimeVoteCoroutine(scope12, "dislike", null), 3);
                return Unit.INSTANCE;
        }
    }
}
