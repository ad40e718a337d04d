/*
 * Holds the arguments of a showStoryViewer call so the Compose runtime can run it again as a
 * (Composer, int) function, with changed flags derived from 1 instead of the caller's value.
 */
package app.stories.ui;

import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class StoryActionLambda implements Function2 {

    public final String label;
    public final Modifier.Companion modifier;
    public final StoriesViewModel viewModel;
    public final int variant;

    public StoryActionLambda(String label, Modifier.Companion modifier, StoriesViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.label = label;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // variant only picks a branch, and both branches pass the same captured label, modifier
        // and view model to showStoryViewer and return Unit, so the second argument is never read.
        switch (this.variant) {
            case 0: {
                Composer $composer = (Composer) obj;
                int flags = ComposeUtils.updateChangedFlags(1);
                StoriesViewModel viewModel = this.viewModel;
                StoryHighlightsKt.showStoryViewer(this.label, this.modifier, viewModel, $composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) obj;
                int flags = ComposeUtils.updateChangedFlags(1);
                Modifier.Companion modifier = this.modifier;
                StoriesViewModel viewModel = this.viewModel;
                StoryHighlightsKt.showStoryViewer(this.label, modifier, viewModel, $composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
