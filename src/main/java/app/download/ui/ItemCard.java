/*
 * Renders an anime summary card as Compose content: a clickable outer node holds AnimeImage, a
 * top-end StatusLabel, an optional top-start badge and a gradient panel with the title, a status
 * chip and an episode badge. Nodes are emitted by hand through the Composer, each opened with
 * startReusableNode and closed by a matching endNode, so the four nested nodes must be closed in
 * reverse order at the end of invoke. The card reads only the stored summary and the selected
 * flag, and it runs onClick when tapped.
 */
package app.download.ui;

import app.anime.model.AnimeSummary;
import app.checks.Preconditions;
import app.collections.ComposeLayout;
import app.collections.ComposeLayoutFields;
import app.collections.ComposeSetter;
import app.collections.ComposeUpdateBlock;
import app.collections.ComposeUpdater;
import kotlin.Pair;
import app.core.Unit;
import app.draw.PaddingUtils;
import app.foundation.BackgroundModifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.gradient.Gradients;
import app.graphics.Color2;
import androidx.compose.ui.text.font.FontWeight;
import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.shapes.DpUtils;
import androidx.compose.ui.Alignment;
import app.ui.Alignments;
import androidx.compose.ui.Modifier;
import app.ui.compose.Text;
import app.update.ui.AppTypography;
import app.update.ui.ComposeHelpers;

public final class ItemCard implements Function2 {
    public final Function0 onClick;
    public final AnimeSummary item;
    public final boolean selected;

    public ItemCard(Function0 onTap, AnimeSummary anime, boolean selected) {
        this.onClick = onTap;
        this.item = anime;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object content, Object method) {
        Composer composer = (Composer) content;
        AnimeSummary item = this.item;
        boolean selected = this.selected;

        // When the low two bits of the changed mask equal 2 and the composer reports that it may
        // skip, skipToGroupEnd keeps the previously emitted card; any other mask composes the
        // whole body again.
        if ((((Number) method).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;

            Function0 onTap = this.onClick;

            Modifier clipped = PaddingUtils.padding(androidx.compose.foundation.layout.k_2.f(androidx.compose.foundation.layout.y0_2.d(base, 1.0f)), DpUtils.rounded(14));
            // Clickability wraps the modifier built on the line above, so onTap fires for taps
            // anywhere in this outer node.
            Modifier clickIndication = BackgroundModifier.clickable(clipped, false, null, onTap, 15);

            Alignment topStart = Alignments.TopStart;

            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.p_2.d(topStart, false);

            // The composite key hash is folded from long to int with Long.hashCode before it is
            // stored on the node.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());

            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

            Modifier materialized = ComposeHelpers.materialize(composer, clickIndication);

            ComposeLayout.INSTANCE.getClass();


            ComposeUpdater updater = ComposeLayoutFields.updater;
            // A missing applier stops composition here; throw null ends the branch even if the
            // helper returns.
            if (composer.getApplier() == null) {
                ComposeUtils.composeRuntimeError();
                throw null;
            }
            composer.startReusableNode();
            // A new layout node is created only while the composer is inserting; on recomposition
            // the existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(updater);
            } else {
                composer.useNode();
            }

            // The setters fill the node in a fixed order: measure policy, composition locals, key
            // hash, the setterHolder step, then the modifier. The same setter objects are reused
            // for every later node in this method.
            ComposeUpdateBlock updatePolicy = ComposeLayoutFields.measurePolicySetter;
            ComposeUtils.set(updatePolicy, composer, measurePolicy);
            ComposeUpdateBlock updateProvider = ComposeLayoutFields.localMapSetter;
            ComposeUtils.set(updateProvider, composer, localMap);
            ComposeUpdateBlock updateLayout = ComposeLayoutFields.hashSetter;
            ComposeUtils.update(composer, Integer.valueOf(keyHash), updateLayout);
            ComposeSetter setterHolder = ComposeLayoutFields.setterHolder;
            ComposeUtils.apply(composer, setterHolder);
            ComposeUpdateBlock modifierSetter = ComposeLayoutFields.modifierSetter;
            ComposeUtils.set(modifierSetter, composer, materialized);

            androidx.compose.foundation.layout.u_2 u = androidx.compose.foundation.layout.u_2.b;

            androidx.compose.ui.Modifier imgSection = androidx.compose.foundation.layout.y0_2.c;
            // AnimeImage, StatusLabel and the optional badge are children of the outer node
            // because they are emitted before the second startReusableNode.
            AnimeComponentsKt.AnimeImage(item, imgSection, composer, 56);

            // The type string, not the title, feeds the top-end StatusLabel.
            String itemTitle = item.getType();

            Alignment shape = Alignments.TopEnd;
            Modifier modifier = u.f(base, shape);
            Modifier modifier1 = androidx.compose.foundation.layout.k_2.r(modifier, 6);
            AnimeComponentsKt.StatusLabel(itemTitle, selected, modifier1, composer, 0);

            // Only one top-start badge appears: the rating when present, otherwise the year when
            // present, otherwise none. For example, rating null and year 2021 give a Label reading
            // 2021.
            Double score = item.getRating();
            if (score != null) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between rating, year and nothing does not reuse another branch's slots; the
                // single endReplaceGroup after the if closes whichever group was opened.
                composer.startReplaceGroup(-2113716836);

                Alignment hori = Alignments.TopStart;
                Modifier modifier2 = u.f(base, hori);
                Modifier modifier3 = androidx.compose.foundation.layout.k_2.r(modifier2, 6);

                AnimeComponentsKt.ScoreBadge(score, selected, modifier3, composer, 0);
            } else {
                String subtitle = item.getYear() == null ? null : String.valueOf(item.getYear());
                if (subtitle != null && subtitle.length() != 0) {
                    composer.startReplaceGroup(-2113709130);

                    Alignment labelShape = Alignments.TopStart;
                    Modifier labelModif = u.f(base, labelShape);
                    Modifier labelPad = androidx.compose.foundation.layout.k_2.r(labelModif, 6);

                    AnimeComponentsKt.Label(subtitle, labelPad, composer, 0);
                } else {
                    // The empty group gives this branch the same group shape as the other two.
                    composer.startReplaceGroup(-1100314589);
                }
            }
            composer.endReplaceGroup();
            Alignment gradShape = Alignments.BottomStart;
            Modifier modi = u.f(base, gradShape);
            Modifier modi1 = androidx.compose.foundation.layout.y0_2.d(modi, 1.0f);

            // Gradient stops run from transparent at 0, through black at 55% alpha at 0.45, to
            // black at 92% alpha at 1.0.
            Pair[] gradColor = new Pair[]{new Pair(Float.valueOf(0.0f), new Color2(Color2.Transparent)), new Pair(Float.valueOf(0.45f), new Color2(Color2.withAlpha(0.55f, Color2.Black))), new Pair(Float.valueOf(1.0f), new Color2(Color2.withAlpha(0.92f, Color2.Black)))};

            Modifier gradientModifier = BackgroundModifier.background(modi1, Gradients.fromStops(gradColor), null, 6);

            Modifier gradientPadding = androidx.compose.foundation.layout.k_2.u(gradientModifier, 8, 22, 8, 8);

            // The second node holds the title, the spacer and the status row; the second-to-last
            // endNode closes it.
            androidx.compose.ui.layout.MeasurePolicy column = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.i.c, Alignments.Start, composer, 0);

            int keyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());

            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();

            materialized = ComposeHelpers.materialize(composer, gradientPadding);

            if (composer.getApplier() == null) {
                ComposeUtils.composeRuntimeError();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(updater);
            } else {
                composer.useNode();
            }

            ComposeUtils.set(updatePolicy, composer, column);
            ComposeUtils.set(updateProvider, composer, localMap1);
            androidx.media3.common.util.a_2.v(keyHash1, composer, updateLayout, composer, setterHolder);
            ComposeUtils.set(modifierSetter, composer, materialized);

            String caption = item.getTitle();

            long normalSize = Color2.White;
            long lblSize = AppTypography.spOf(11.5d);

            FontWeight normalWeight = FontWeight.Companion.getNormal();

            long lineHeight = AppTypography.sp(15);


            // The title text is white, 11.5 sp, normal weight, with a 15 sp line height.
            Text.Text(caption, null, normalSize, lblSize, null, normalWeight, null, 0L, null, null, lineHeight, 2, false, 2, 0, null, composer, 1597824, 25008, 239530);
            Modifier modifier4 = androidx.compose.foundation.layout.y0_2.f(base, 5);

            androidx.compose.foundation.layout.k_2.d(composer, modifier4);

            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            // The third node, with CenterVertically alignment, holds the status chip box and the
            // optional episode badge; the endNode after the episode group closes it.
            androidx.compose.ui.layout.MeasurePolicy t0Flow = androidx.compose.foundation.layout.s0_2.a(androidx.compose.foundation.layout.i.a, centerVertically, composer, 48);

            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();

            Modifier materialized3 = ComposeHelpers.materialize(composer, base);

            if (composer.getApplier() == null) {
                ComposeUtils.composeRuntimeError();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(updater);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(updatePolicy, composer, t0Flow);
            ComposeUtils.set(updateProvider, composer, localMap2);
            androidx.media3.common.util.a_2.v(keyHash2, composer, updateLayout, composer, setterHolder);
            ComposeUtils.set(modifierSetter, composer, materialized3);
            {
                if (!(1.0f > 0.0f)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The status chip gets its own fourth node, which is closed inside this block
                // before the episode badge is emitted.
                androidx.compose.foundation.layout.f0_2 w = new androidx.compose.foundation.layout.f0_2(1.0f, true);

                Alignment hei = Alignments.TopStart;
                boolean propagateMinDim = false;
                androidx.compose.ui.layout.MeasurePolicy box = androidx.compose.foundation.layout.p_2.d(hei, propagateMinDim);

                int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());


                CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();

                Modifier materialized5 = ComposeHelpers.materialize(composer, w);

                if (composer.getApplier() == null) {
                    ComposeUtils.composeRuntimeError();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(updater);
                } else {
                    composer.useNode();
                }

                ComposeUtils.set(updatePolicy, composer, box);
                ComposeUtils.set(updateProvider, composer, localMap3);
                androidx.media3.common.util.a_2.v(keyHash3, composer, updateLayout, composer, setterHolder);
                ComposeUtils.set(modifierSetter, composer, materialized5);

                AnimeComponentsKt.StatusChip(item.getStatus(), selected, null, composer, 0, 4);
                composer.endNode();
            }

            // The badge count prefers totalEpisodes, then watchedEpisodes, then 0; with total null
            // and watched 7 the count is 7.
            Integer totalEpisodes = item.getTotalEpisodes();

            int count;
            if (totalEpisodes != null) {
                count = totalEpisodes.intValue();
            } else {
                count = item.getWatchedEpisodes() == null ? 0 : item.getWatchedEpisodes();
            }

            // The group is opened whatever the count, so it exists even when no badge is drawn.
            composer.startReplaceGroup(-493791069);
            if (count > 0) {
                Modifier borderModif = androidx.compose.foundation.layout.y0_2.o(base, 4);
                androidx.compose.foundation.layout.k_2.d(composer, borderModif);

                Integer badge = item.getLatestSeason();
                // The season is passed only when it is greater than 1; a latest season of null or
                // 1 becomes null.
                AnimeComponentsKt.EpisodeBadge(count, null, badge == null || badge.intValue() <= 1 ? null : badge, composer, 0, 2);
            }
            composer.endReplaceGroup();
            // Closing order matters: this ends the third node, then the second node, then the
            // outer clickable node.
            composer.endNode();

            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
    }
