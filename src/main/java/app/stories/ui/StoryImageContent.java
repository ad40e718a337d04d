/*
 * Builds a full-width lazy list inside a composable lambda, with fixed padding, 16-unit item
 * spacing and an item-content callback built from the shared MutableState and the
 * StoriesViewModel. The callback is cached in the composer so later recompositions reuse it unless
 * the state or view model instance changes.
 */
package app.stories.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.mediacontrols.MultiActionCallback;

import lazy.LazyLists;

import androidx.compose.foundation.layout.o0_2;
import androidx.compose.foundation.layout.y0_2;

import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;
import core.Unit;

public final class StoryImageContent implements Function2 {

    public final androidx.compose.ui.Modifier.Companion modifier;
    public final MutableState state;
    public final StoriesViewModel viewModel;

    public StoryImageContent(androidx.compose.ui.Modifier.Companion modifier, MutableState state, StoriesViewModel viewModel) {
        this.modifier = modifier;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // The low two bits of the changed mask equal 2 only when no argument changed, and if the
        // composer may also skip, the previous output is kept as is.
        if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifierFillMaxWidth = y0_2.d(this.modifier, 1.0f);
        // Padding values 16, 4, 16, 4 match the 16 used for item spacing below.
        o0_2 contentPadding = new o0_2(16, 4, 16, 4);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical itemSpacing = androidx.compose.foundation.layout.i.g(16);
        $composer.startReplaceGroup(-1056299381);
        // Uses a bitwise OR rather than a short-circuit OR so both changed checks run and each
        // records its value in the composer.
        boolean changedInstance = $composer.changedInstance(this.state) | $composer.changed(this.viewModel);
        MutableState state = this.state;
        StoriesViewModel storiesViewModel = this.viewModel;
        Object content = $composer.rememberedValue();
        // The callback is rebuilt on first composition (slot still empty) or when either captured
        // object changed, so it never holds a stale state or view model.
        if (changedInstance || content == ComposerEmpty.value) {
            content =
                    new MultiActionCallback(
                            state, storiesViewModel, 21);
            $composer.updateRememberedValue(content);
        }
        Function1 itemContent = (Function1) content;
        $composer.endReplaceGroup();
        // The remembered callback becomes the list's item content.
        LazyLists.lazyList(modifierFillMaxWidth, null, contentPadding, itemSpacing, null, null, false, null, itemContent, $composer, 24960, 490);
        return Unit.INSTANCE;
    }
}
