/*
 * Draws one full-screen story: the current StoryDto's image under a dark gradient, a header with
 * one progress segment per story and a title row, and the caption at the bottom. A remembered
 * Animatable holds the current segment's progress, and an effect built from it, the story duration
 * and the latest onNext is launched with currentIndex and the list. Taps on the screen go to a
 * handler built from onPrevious and onNext, and the round action button calls onAction. The layout
 * nodes open and close in strict nesting: root, header, progress row, segments, title row, avatar,
 * action button.
 */
package app.stories.ui;

import theme.AppColors;
import animation.AnimatableFactory;
import androidx.compose.animation.core.Animatable;

import app.actions.TapGestureHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.graphics.BrushDefaults;
import app.graphics.Color;
import app.graphics.GradientBrush;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.text.font.FontWeight;

import app.ui.compose.ClickGestureHandler;
import app.ui.compose.Icon;
import app.ui.compose.Text;

import android.content.Context;

import androidx.compose.foundation.layout.k_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import background.BackgroundModifier;

import brushes.GradientFactory;

import app.checks.Preconditions;

import kotlin.Pair;
import kotlin.Unit;

import draw.ClipModifier;

import app.update.ui.AppTypography;
import app.update.ui.ComposeHelpers;

import app.ui.icons.AppIcons;

import image.AsyncImages;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.o_2;

import node.ComposeUiNodes;
import node.NodeAction;
import node.NodeFactory;
import node.NodeSetter;

import androidx.compose.ui.input.pointer.PointerEvent;
import pointer.PointerInputs;
import pointer.SuspendPointerInputElement;

import request.ImageRequestBuilder;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.Effects;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.RoundedShapes;

import text.TextAlign;

import top.valromex.donghova.features.stories.data.StoryDto;

import ui.Alignments;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class StoryScreenContent implements Function2 {

    /**
     * Each element is cast to StoryDto, both for the current story and in the progress loop.
     */
    public final List stories;
    /**
     * Used both to look up the current story and to decide how full each progress segment is.
     */
    public final int currentIndex;
    /**
     * Handed to the progress effect through rememberUpdatedState and to the tap handler.
     */
    public final Function0 onNext;
    public final Function0 onPrevious;
    public final String title;
    /**
     * Called by the round button at the right of the title row.
     */
    public final Function0 onAction;

    public StoryScreenContent(List stories, int currentIndex, Function0 onNext, Function0 onPrevious, String title, Function0 onAction) {
        this.stories = stories;
        this.currentIndex = currentIndex;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.title = title;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Only the low two bits of the changed mask are checked for the skip test below.
        int $changed = ((Number) obj2).intValue() & 3;
        Object unit = Unit.INSTANCE;
        if ($changed == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return unit;
        }
        List storiesList = this.stories;
        int currentIndex = this.currentIndex;
        // storyDto can be null, and every later use of it checks for that.
        StoryDto storyDto = (StoryDto) o_2.a0(currentIndex, storiesList);
        Integer durationSeconds;
        int safeDuration;
        // If there is no story or it has no duration, 5 seconds is used.
        if (storyDto != null && (durationSeconds = storyDto.getDurationSeconds()) != null) {
            safeDuration = durationSeconds;
        } else {
            safeDuration = 5;
        }
        // Values below 1 become 1 before scaling to milliseconds: null gives 5000, 0 or -3 gives
        // 1000, and 8 gives 8000.
        int durationMillis = (safeDuration < 1 ? 1 : safeDuration) * 1000;
        $composer.startReplaceGroup(752185663);
        Object progressValue = $composer.rememberedValue();
        Object empty = ComposerEmpty.value;
        // The Animatable is created at 0 only when its slot is empty and has no change keys, so it
        // lives through recompositions and index changes.
        if (progressValue == empty) {
            progressValue = AnimatableFactory.create(0.0F);
            $composer.updateRememberedValue(progressValue);
        }
        Animatable progress = (Animatable) progressValue;
        $composer.endReplaceGroup();
        Function0 onNext = this.onNext;
        // Wraps onNext so the running effect can read the newest callback without being rebuilt
        // just because a new lambda instance arrived.
        MutableState onNextState = ComposeUtils.rememberUpdatedState(onNext, $composer);
        Integer effectKey = currentIndex;
        $composer.startReplaceGroup(752191941);
        // The effect block is rebuilt when the animatable, the duration or the state holder
        // changes. A story with a different duration yields a new ProgressAnimator.
        boolean effectInvalid = $composer.changed(progress) | $composer.changed(durationMillis) | $composer.changedInstance(onNextState);
        Object effectValue = $composer.rememberedValue();
        if (effectInvalid || effectValue == empty) {
            effectValue = new ProgressAnimator(progress, durationMillis, onNextState, null);
            $composer.updateRememberedValue(effectValue);
        }
        Function2 effectBlock = (Function2) effectValue;
        $composer.endReplaceGroup();
        // The block is passed with currentIndex and the story list, so moving to another story or
        // replacing the list is what the effect is tied to.
        Effects.launchedEffect(effectKey, storiesList, effectBlock, $composer);
        WeakHashMap insetsViews = androidx.compose.foundation.layout.J0_2.w;
        float topPadding = k_2.e(androidx.compose.foundation.layout.u_2.g($composer).f, $composer).a();
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier fillMaxSize = y0_2.c;
        long black = Color.Black;
        Shape rectangle = BrushDefaults.shape;
        // A black background fills the whole screen behind the image, so missing media shows
        // black.
        Modifier modifierColorBackground = BackgroundModifier.colorBackground(fillMaxSize, black, rectangle);
        Integer tapKey = currentIndex;
        $composer.startReplaceGroup(752207278);
        Function0 onPrevious = this.onPrevious;
        // The tap handler depends on both navigation callbacks, and a new instance of either
        // replaces the cached handler.
        boolean tapInvalid = $composer.changedInstance(onPrevious) | $composer.changedInstance(onNext);
        Object tapValue = $composer.rememberedValue();
        if (tapInvalid || tapValue == empty) {
            tapValue = new TapGestureHandler(onPrevious, onNext, 2);
            $composer.updateRememberedValue(tapValue);
        }
        PointerInputEventHandler tapHandler = (PointerInputEventHandler) tapValue;
        $composer.endReplaceGroup();
        PointerEvent emptyPointerEvent = PointerInputs.emptyPointerEvent;
        // The tap input element also gets currentIndex and the list, so it is tied to the same
        // values as the progress effect.
        Modifier modifierThen = modifierColorBackground.then(new SuspendPointerInputElement(tapKey, storiesList, tapHandler, 4));
        BiasAlignment topStart = Alignments.topStart;
        // The root node lays out its children from the top-start corner. The header and the
        // gradient stack over the image, and the caption is placed with its own alignment.
        androidx.compose.ui.layout.MeasurePolicy screenPolicy = androidx.compose.foundation.layout.p_2.d(topStart, false);
        int screenHash = Long.hashCode($composer.getCompositeKeyHashCode());
        CompositionLocalMap screenLocals = $composer.getCurrentCompositionLocalMap();
        Modifier screenModifier = ComposeHelpers.resolve($composer, modifierThen);
        NodeFactory nodeFactory = ComposeUiNodes.factory;
        // Nodes can only be emitted with an applier. Without one, invalidApplier is called, and
        // throw null ends the method if that call returns.
        if ($composer.getApplier() == null) {
            ComposeUtils.invalidApplier();
            throw null;
        }
        $composer.startNode();
        // On first composition a new node is made from the factory, and afterwards the existing
        // node is reused and only its properties are updated.
        if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
        } else {
            $composer.useNode();
        }
        Iterable storyItems = storiesList;
        NodeSetter setMeasurePolicy = ComposeUiNodes.setMeasurePolicy;
        // Every emitted node sets its measure policy, composition locals, key hash, attach action
        // and modifier in this order before its children are emitted.
        ComposeUtils.updateNode(setMeasurePolicy, $composer, screenPolicy);
        NodeSetter setCompositionLocalMap = ComposeUiNodes.setCompositionLocalMap;
        ComposeUtils.updateNode(setCompositionLocalMap, $composer, screenLocals);
        Integer screenHashValue = screenHash;
        NodeSetter setCompositeKeyHash = ComposeUiNodes.setCompositeKeyHash;
        ComposeUtils.updateCompositeKeyHash($composer, screenHashValue, setCompositeKeyHash);
        NodeAction onAttach = ComposeUiNodes.onAttach;
        ComposeUtils.applyNodeAction($composer, onAttach);
        NodeSetter setModifier = ComposeUiNodes.setModifier;
        ComposeUtils.updateNode(setModifier, $composer, screenModifier);
        androidx.compose.foundation.layout.u_2 boxScope = androidx.compose.foundation.layout.u_2.b;
        // The media URL goes through h_2.H first, and a null story passes null.
        String mediaUrl = android.support.v4.media.session.h_2.H(storyDto != null ? storyDto.getMediaUrl() : null);
        $composer.startReplaceGroup(-978281292);
        // The image is composed only for a non-empty URL, and the replace group keeps slots
        // consistent when the branch comes or goes.
        if (mediaUrl != null && mediaUrl.length() != 0) {
            // The image request is built from the Android Context read from the composition.
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            requestBuilder.data = mediaUrl;
            requestBuilder.prepare();
            // The caption doubles as the image's content description.
            AsyncImages.asyncImage(requestBuilder.build(), storyDto != null ? storyDto.getCaption() : null, fillMaxSize, $composer, 1573248);
        }
        $composer.endReplaceGroup();
        // Four gradient stops: 45% black at the top fades to clear by 25% of the height, stays
        // clear to 75%, then reaches 55% black at the bottom. This darkens the bands where the
        // header and caption sit.
        Pair[] colorStops = new Pair[4];
        Float topStop = 0.0F;
        long topShade = Color.copyWithAlpha(0.45F, black);
        Color topColor = new Color(topShade);
        Pair topPair = new Pair(topStop, topColor);
        Float upperClearStop = 0.25F;
        long transparent = Color.Transparent;
        Color upperClearColor = new Color(transparent);
        Pair upperClearPair = new Pair(upperClearStop, upperClearColor);
        Float lowerClearStop = 0.75F;
        Color lowerClearColor = new Color(transparent);
        Pair lowerClearPair = new Pair(lowerClearStop, lowerClearColor);
        Float bottomStop = 1.0F;
        long bottomShade = Color.copyWithAlpha(0.55F, black);
        Color bottomColor = new Color(bottomShade);
        Pair bottomPair = new Pair(bottomStop, bottomColor);
        colorStops[0] = topPair;
        colorStops[1] = upperClearPair;
        colorStops[2] = lowerClearPair;
        colorStops[3] = bottomPair;
        // The gradient layer covers the full screen above the image and below the header.
        androidx.compose.foundation.layout.p_2.a(BackgroundModifier.brushBackground(fillMaxSize, GradientFactory.verticalGradient(colorStops), null, 6), $composer, 0);
        Modifier headerWidth = y0_2.d(modifier, 1.0F);
        float endPadding;
        // Both are 12. gap is reused for the header's start value and for the element after the
        // progress row.
        float gap = endPadding = 12;
        // The top value is the read top inset plus 10, so an inset of 24 gives 34 and the header
        // clears the status area.
        Modifier headerModifier = k_2.v(headerWidth, gap, topPadding + 10, endPadding, 0.0F, 8);
        androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.i.c,
                Alignments.start, $composer, 0);
        int headerHash = Long.hashCode($composer.getCompositeKeyHashCode());
        CompositionLocalMap headerLocals = $composer.getCurrentCompositionLocalMap();
        Modifier headerMaterialized = ComposeHelpers.resolve($composer, headerModifier);
        if ($composer.getApplier() == null) {
            ComposeUtils.invalidApplier();
            throw null;
        }
        $composer.startNode();
        if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
        } else {
            $composer.useNode();
        }
        ComposeUtils.updateNode(setMeasurePolicy, $composer, headerPolicy);
        ComposeUtils.updateNode(setCompositionLocalMap, $composer, headerLocals);
        androidx.media3.common.util.a_2.v(headerHash, $composer, setCompositeKeyHash, $composer, onAttach);
        ComposeUtils.updateNode(setModifier, $composer, headerMaterialized);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical segmentSpacing = androidx.compose.foundation.layout.i.g(4);
        Modifier progressRowWidth = y0_2.d(modifier, 1.0F);
        // The progress row spaces its segments 4 units apart and aligns them to the top.
        MeasurePolicy progressRowPolicy = s0_2.a(segmentSpacing, Alignments.top, $composer, 6);
        int progressRowHash = Long.hashCode($composer.getCompositeKeyHashCode());
        CompositionLocalMap progressRowLocals = $composer.getCurrentCompositionLocalMap();
        Modifier progressRowMaterialized = ComposeHelpers.resolve($composer, progressRowWidth);
        if ($composer.getApplier() == null) {
            ComposeUtils.invalidApplier();
            throw null;
        }
        $composer.startNode();
        if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
        } else {
            $composer.useNode();
        }
        ComposeUtils.updateNode(setMeasurePolicy, $composer, progressRowPolicy);
        ComposeUtils.updateNode(setCompositionLocalMap, $composer, progressRowLocals);
        androidx.media3.common.util.a_2.v(progressRowHash, $composer, setCompositeKeyHash, $composer, onAttach);
        ComposeUtils.updateNode(setModifier, $composer, progressRowMaterialized);
        $composer.startReplaceGroup(466436559);
        // segmentIndex counts stories while the loop walks the list. A negative value means the
        // int count wrapped, which is reported as an index overflow.
        int segmentIndex = 0;
        for (Object item : storyItems) {
            int nextIndex = segmentIndex + 1;
            if (segmentIndex < 0) {
                AppTypography.throwIndexOverflow();
                throw null;
            }
            StoryDto story = (StoryDto) item;
            // segments before the current one are full, the current one follows the animation
            float segmentFill = segmentIndex < currentIndex ? 1.0F : segmentIndex == currentIndex ? ((Number) progress.getValue()).floatValue() : 0.0F;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Each segment gets the same weight of 1.0, so the segments share the row width
            // equally however many stories there are.
            Modifier segmentModifier = y0_2.f(new androidx.compose.foundation.layout.f0_2(1.0F, true), 3);
            float cornerRadius = 2;
            // Segments are clipped to 2-unit rounded corners, and the fill below is clipped the
            // same way so it stays inside the track.
            Modifier segmentClip = ClipModifier.clip(segmentModifier, RoundedShapes.rounded(cornerRadius));
            long white = Color.White;
            // The track is white at 25% alpha, visible wherever the fill does not reach.
            Modifier segmentTrack = BackgroundModifier.colorBackground(segmentClip, Color.copyWithAlpha(0.25F, white), rectangle);
            androidx.compose.ui.layout.MeasurePolicy segmentPolicy = androidx.compose.foundation.layout.p_2.d(topStart, false);
            int segmentHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap segmentLocals = $composer.getCurrentCompositionLocalMap();
            Modifier segmentMaterialized = ComposeHelpers.resolve($composer, segmentTrack);
            NodeFactory segmentFactory = ComposeUiNodes.factory;
            if ($composer.getApplier() == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(segmentFactory);
            } else {
                $composer.useNode();
            }
            ComposeUtils.updateNode(ComposeUiNodes.setMeasurePolicy, $composer, segmentPolicy);
            ComposeUtils.updateNode(ComposeUiNodes.setCompositionLocalMap, $composer, segmentLocals);
            ComposeUtils.updateCompositeKeyHash($composer, segmentHash, ComposeUiNodes.setCompositeKeyHash);
            ComposeUtils.applyNodeAction($composer, ComposeUiNodes.onAttach);
            ComposeUtils.updateNode(ComposeUiNodes.setModifier, $composer, segmentMaterialized);
            // The same call that gives full width with 1.0 gets segmentFill here, so the white bar
            // covers that share of the track: 0.3 covers 30%, and 0 leaves only the track.
            androidx.compose.foundation.layout.p_2.a(BackgroundModifier.colorBackground(ClipModifier.clip(y0_2.d(y0_2.b, segmentFill), RoundedShapes.rounded(cornerRadius)), white, rectangle), $composer, 0);
            // Closes the segment node opened in this iteration, keeping one start and one end per
            // story.
            $composer.endNode();
            segmentIndex = nextIndex;
        }
        $composer.endReplaceGroup();
        // Closes the progress row. The node still open is the header.
        $composer.endNode();
        k_2.d($composer, y0_2.f(modifier, gap));
        Alignment.Vertical centerVertically = Alignments.centerVertically;
        Modifier titleRowWidth = y0_2.d(modifier, 1.0F);
        // The title row centers its children vertically: the avatar, the title, a weighted filler
        // and the action button.
        MeasurePolicy titleRowPolicy = s0_2.a(androidx.compose.foundation.layout.i.a, centerVertically, $composer, 48);
        int titleRowHash = Long.hashCode($composer.getCompositeKeyHashCode());
        CompositionLocalMap titleRowLocals = $composer.getCurrentCompositionLocalMap();
        Modifier titleRowMaterialized = ComposeHelpers.resolve($composer, titleRowWidth);
        NodeFactory rowFactory = ComposeUiNodes.factory;
        if ($composer.getApplier() == null) {
            ComposeUtils.invalidApplier();
            throw null;
        }
        $composer.startNode();
        if ($composer.getInserting()) {
            $composer.createNode(rowFactory);
        } else {
            $composer.useNode();
        }
        NodeSetter rowSetMeasurePolicy = ComposeUiNodes.setMeasurePolicy;
        ComposeUtils.updateNode(rowSetMeasurePolicy, $composer, titleRowPolicy);
        NodeSetter rowSetCompositionLocalMap = ComposeUiNodes.setCompositionLocalMap;
        ComposeUtils.updateNode(rowSetCompositionLocalMap, $composer, titleRowLocals);
        Integer titleRowHashValue = titleRowHash;
        NodeSetter rowSetCompositeKeyHash = ComposeUiNodes.setCompositeKeyHash;
        ComposeUtils.updateCompositeKeyHash($composer, titleRowHashValue, rowSetCompositeKeyHash);
        NodeAction rowOnAttach = ComposeUiNodes.onAttach;
        ComposeUtils.applyNodeAction($composer, rowOnAttach);
        NodeSetter rowSetModifier = ComposeUiNodes.setModifier;
        ComposeUtils.updateNode(rowSetModifier, $composer, titleRowMaterialized);
        // A 30-unit avatar clipped to a circle.
        Modifier avatarSize = y0_2.k(modifier, 30);
        RoundedCornerShape circle = RoundedShapes.circle;
        Modifier avatarClip = ClipModifier.clip(avatarSize, circle);
        Color[] avatarColors = new Color[2];
        long accent = AppColors.accent;
        avatarColors[0] = new Color(accent);
        long secondAvatarColor = BrushDefaults.toColor(4294538006L);
        avatarColors[1] = new Color(secondAvatarColor);
        List gradientColors = AppTypography.toBrushList(avatarColors);
        // The avatar is filled with a two-color gradient from the app accent color to a fixed
        // second color.
        Modifier avatarBackground = BackgroundModifier.brushBackground(avatarClip, new GradientBrush(gradientColors, null, 0L, 9187343241974906880L), null, 6);
        BiasAlignment center = Alignments.center;
        androidx.compose.ui.layout.MeasurePolicy avatarPolicy = androidx.compose.foundation.layout.p_2.d(center, false);
        int avatarHash = Long.hashCode($composer.getCompositeKeyHashCode());
        CompositionLocalMap avatarLocals = $composer.getCurrentCompositionLocalMap();
        Modifier avatarMaterialized = ComposeHelpers.resolve($composer, avatarBackground);
        if ($composer.getApplier() == null) {
            ComposeUtils.invalidApplier();
            throw null;
        }
        $composer.startNode();
        if ($composer.getInserting()) {
            $composer.createNode(rowFactory);
        } else {
            $composer.useNode();
        }
        ComposeUtils.updateNode(rowSetMeasurePolicy, $composer, avatarPolicy);
        ComposeUtils.updateNode(rowSetCompositionLocalMap, $composer, avatarLocals);
        androidx.media3.common.util.a_2.v(avatarHash, $composer, rowSetCompositeKeyHash, $composer, rowOnAttach);
        ComposeUtils.updateNode(rowSetModifier, $composer, avatarMaterialized);
        ImageVector avatarIcon = AppIcons.avatarIcon;
        long textColor = Color.White;
        // A white 14-unit icon centered in the avatar, with no content description.
        Icon.Icon(avatarIcon, null, y0_2.k(modifier, 14), textColor, $composer, 3510);
        // Closes the avatar node so the title follows as a sibling inside the row.
        $composer.endNode();
        k_2.d($composer, y0_2.o(modifier, 8));
        long titleSize = AppTypography.textSize(13);
        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
        // The title uses 13-size semi-bold white text. The same fontWeight and textColor are
        // reused for the caption.
        Text.Text(this.title, null, textColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, $composer, 1597824, 24576, 245674);
        if (!(1.0F > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // The weighted element takes the row's remaining width and pushes the action button to the
        // end of the row.
        k_2.d($composer, new androidx.compose.foundation.layout.f0_2(1.0F, true));
        // The action button is a 34-unit circle of white at 12% alpha.
        Modifier actionBackground = BackgroundModifier.colorBackground(ClipModifier.clip(y0_2.k(modifier, 34), circle), Color.copyWithAlpha(0.12F, textColor), rectangle);
        $composer.startReplaceGroup(466507396);
        Function0 onAction = this.onAction;
        boolean actionInvalid = $composer.changedInstance(onAction);
        Object actionValue = $composer.rememberedValue();
        // The click handler is rebuilt only when a new onAction instance arrives and is otherwise
        // taken from the slot.
        if (actionInvalid || actionValue == empty) {
            actionValue = new ClickGestureHandler(onAction, 2);
            $composer.updateRememberedValue(actionValue);
        }
        PointerInputEventHandler actionHandler = (PointerInputEventHandler) actionValue;
        $composer.endReplaceGroup();
        // The pointer input key is the constant Unit, so only the remembered handler links it to
        // onAction.
        Modifier actionModifier = PointerInputs.pointerInput(actionBackground, unit, actionHandler);
        androidx.compose.ui.layout.MeasurePolicy actionPolicy = androidx.compose.foundation.layout.p_2.d(center, false);
        int actionHash = Long.hashCode($composer.getCompositeKeyHashCode());
        CompositionLocalMap actionLocals = $composer.getCurrentCompositionLocalMap();
        Modifier actionMaterialized = ComposeHelpers.resolve($composer, actionModifier);
        if ($composer.getApplier() == null) {
            ComposeUtils.invalidApplier();
            throw null;
        }
        $composer.startNode();
        if ($composer.getInserting()) {
            $composer.createNode(rowFactory);
        } else {
            $composer.useNode();
        }
        ComposeUtils.updateNode(rowSetMeasurePolicy, $composer, actionPolicy);
        ComposeUtils.updateNode(rowSetCompositionLocalMap, $composer, actionLocals);
        androidx.media3.common.util.a_2.v(actionHash, $composer, rowSetCompositeKeyHash, $composer, rowOnAttach);
        ComposeUtils.updateNode(rowSetModifier, $composer, actionMaterialized);
        // An 18-unit white icon centered in the button.
        Icon.Icon(AppIcons.actionIcon, null, y0_2.k(modifier, 18), textColor, $composer, 3510);
        // Closes in turn the action button, the title row and the header, so the caption below is
        // a direct child of the root.
        $composer.endNode();
        $composer.endNode();
        $composer.endNode();
        String caption;
        // The caption is read again here because the image branch above used it only as a
        // description.
        if (storyDto != null) {
            caption = storyDto.getCaption();
        } else {
            caption = null;
        }
        $composer.startReplaceGroup(-978158704);
        // Nothing is drawn for a null or empty caption, and the replace group keeps slots stable
        // when it appears or disappears.
        if (caption != null && caption.length() != 0) {
            long captionSize = AppTypography.textSize(14);
            // The caption is aligned to the bottom center of the root, over the darker lower band
            // of the gradient.
            Modifier captionAlign = boxScope.f(modifier, Alignments.bottomCenter);
            float captionPadding = 28;
            // The caption is 14-size semi-bold white text with 28 units of padding on both axes.
            Text.Text(caption, k_2.s(captionAlign, captionPadding, captionPadding), textColor, captionSize, null, fontWeight, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0,
                    null, $composer, 1597824, 0, 261032);
        }
        $composer.endReplaceGroup();
        // Closes the root node. Every node opened in this method is now closed.
        $composer.endNode();
        return unit;
    }
}
