/*
 * Item content for lazy lists, called once per index with a scope, the index, a Composer and a
 * change mask. Kinds 0 and 1 read an element whose a field is compared with
 * AnimeDetailUiState.selectedSeason, then draw it with CommentItem.ChapterHeader and a remembered
 * IndexCallback that hands that a value to the stored callback. Kind 2 reads a TypeFilter element,
 * compares its a field with the int in a MutableState, and draws BrowseScreenKt.FilterChip with a
 * remembered FilterSelect. Every kind first completes the change mask, then either composes or
 * skips.
 */
package app.download.ui;

import anime.browse.AnimeViewModel;
import anime.browse.BrowseScreenKt;
import anime.browse.FilterSelect;
import anime.browse.TypeFilter;
import app.anime.model.EpisodeItem;

import java.util.List;

public final class EpisodeRowContent implements kotlin.jvm.functions.Function4 {
    /**
     * The first constructor takes kind from its last int, and the second always sets 2.
     */
    public final int kind;
    public final List items;
    /**
     * Holds an AnimeDetailUiState for kinds 0 and 1 and an AnimeViewModel for kind 2; each branch
     * casts it back to the type it expects.
     */
    public final Object selection;
    /**
     * Passed unchanged as the third argument to ChapterHeader or FilterChip.
     */
    public final boolean isSelected;
    /**
     * A Function1 callback for kinds 0 and 1, and a MutableState holding the selected filter index
     * for kind 2.
     */
    public final Object onSelect;

    public EpisodeRowContent(List list, AnimeDetailUiState animeDetailUiState, boolean z, kotlin.jvm.functions.Function1 function1, int i) {
        this.kind = i;
        this.items = list;
        this.selection = animeDetailUiState;
        this.isSelected = z;
        this.onSelect = function1;
    }

    public EpisodeRowContent(List list, boolean z, AnimeViewModel animeViewModel, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 2;
        this.items = list;
        this.isSelected = z;
        this.selection = animeViewModel;
        this.onSelect = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        int i2;
        List mutableList = this.items;
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // The mask-6 bits describe the scope argument; if the caller left them unset, they
                // become 4 when the composer reports a change and 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                // The mask-48 bits do the same for the index: 32 when it changed, 16 when it did
                // not.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(intValue) ? 32 : 16;
                }
                // The body may be skipped only when the value masked with 147 is exactly 146,
                // which is 128 + 16 + 2: both parameter fields hold their unchanged codes.
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    AnimeDetailUiState animeDetailUiState = (AnimeDetailUiState) this.selection;
                    // The element at this index: its int a field is tested against selectedSeason,
                    // and its b field is the EpisodeItem to draw.
                    kotlin.collections.z_2 indexedEpisode = (kotlin.collections.z_2) mutableList.get(intValue);
                    int i4 = indexedEpisode.a;
                    EpisodeItem episodeItem = (EpisodeItem) indexedEpisode.b;
                    boolean selected = i4 == animeDetailUiState.selectedSeason;
                    composer.startReplaceGroup(-17123991);
                    composer.startReplaceGroup(969281355);
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.onSelect;
                    // The IndexCallback is rebuilt when the callback or the a value changes, or
                    // when the slot still holds d0.u_2.a; otherwise the remembered instance is
                    // reused.
                    boolean changedAny = composer.changed(callback) | composer.changed(i4);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedAny || rememberedValue == d0.u_2.a) {
                        // IndexCallback kind 0 calls the callback with a boxed, so selecting a row
                        // reports its a value.
                        rememberedValue = new IndexCallback(callback, i4, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.endReplaceGroup();
                    CommentItem.ChapterHeader(episodeItem, selected, this.isSelected, function0, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return v5.e0_2.a;
            // Same flow as kind 0, but with its own group keys and IndexCallback kind 1, which
            // behaves the same way.
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue2 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
                int changed2 = ((Number) obj4).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.changed(lazyItemScope2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.changed(intValue2) ? 32 : 16;
                }
                if (composer2.shouldExecute((changed2 & 147) != 146, changed2 & 1)) {
                    AnimeDetailUiState animeDetailUiState2 = (AnimeDetailUiState) this.selection;
                    kotlin.collections.z_2 indexedEpisode2 = (kotlin.collections.z_2) mutableList.get(intValue2);
                    int component1 = indexedEpisode2.a;
                    EpisodeItem component2 = (EpisodeItem) indexedEpisode2.b;
                    boolean selected2 = component1 == animeDetailUiState2.selectedSeason;
                    composer2.startReplaceGroup(1742629670);
                    composer2.startReplaceGroup(887500270);
                    kotlin.jvm.functions.Function1 callback2 = (kotlin.jvm.functions.Function1) this.onSelect;
                    boolean changedAny2 = composer2.changed(callback2) | composer2.changed(component1);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedAny2 || rememberedValue2 == d0.u_2.a) {
                        IndexCallback indexCallback = new IndexCallback(callback2, component1, 1);
                        composer2.updateRememberedValue(indexCallback);
                        rememberedValue2 = indexCallback;
                    }
                    kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) rememberedValue2;
                    composer2.endReplaceGroup();
                    CommentItem.ChapterHeader(component2, selected2, this.isSelected, function02, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return v5.e0_2.a;
            default:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj3;
                int changed3 = ((Number) obj4).intValue();
                // Same mask completion as above, written with explicit branches.
                if ((changed3 & 6) != 0) {
                    i = changed3;
                } else if (composer3.changed(lazyItemScope3)) {
                    i = changed3 | 4;
                } else {
                    i = changed3 | 2;
                }
                if ((i & 48) == 0) {
                    if (composer3.changed(intValue3)) {
                        i2 = 32;
                    } else {
                        i2 = 16;
                    }
                    i |= i2;
                }
                if (composer3.shouldExecute((i & 147) != 146, i & 1)) {
                    kotlin.collections.z_2 indexedFilter = (kotlin.collections.z_2) mutableList.get(intValue3);
                    int filterIndex = indexedFilter.a;
                    TypeFilter typeFilter = (TypeFilter) indexedFilter.b;
                    // Selected when the element's a equals the MutableState's current int; reading
                    // getValue during composition makes this item recompose when that state
                    // changes.
                    boolean selected3 = filterIndex == ((Number) ((androidx.compose.runtime.MutableState) this.onSelect).getValue()).intValue();
                    composer3.startReplaceGroup(1431902667);
                    composer3.startReplaceGroup(-507996999);
                    // FilterSelect depends on the index, the view model instance and the filter,
                    // so a change to any of them rebuilds it.
                    boolean changedAny3 = composer3.changed(filterIndex) | composer3.changedInstance(this.selection) | composer3.changed(typeFilter);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changedAny3 || rememberedValue3 == d0.u_2.a) {
                        // FilterSelect receives the index, the view model, the filter and the
                        // shared MutableState, and is passed to FilterChip as its fourth argument.
                        rememberedValue3 = new FilterSelect(filterIndex, (AnimeViewModel) this.selection, typeFilter, (androidx.compose.runtime.MutableState) this.onSelect);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) rememberedValue3;
                    composer3.endReplaceGroup();
                    BrowseScreenKt.FilterChip(typeFilter, selected3, this.isSelected, function03, composer3, 0);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return v5.e0_2.a;
        }
    }
}
