/*
 * Item lambda for lazy lists and grids that draws one entry per index and gives it a remembered
 * click action. Kinds 0 and 1 read IndexedValue entries of GenreDto in a grid and draw GenreTile
 * or GenreTileWithAction with a GenreLinkAction. Any other kind reads BlogPostDto from an
 * ArrayList and draws PostListItem with a PostDetailAction. The selected flag and the
 * NavController are the same for every item.
 */
package app.download.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.IndexedValue;

import app.blog.ui.BlogScreensKt;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.core.Unit;
import top.valromex.donghova.features.anime.data.GenreDto;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import app.login.PostDetailAction;
import androidx.navigation.NavController;
import androidx.compose.foundation.lazy.LazyItemScope;
import top.valromex.donghova.features.blog.data.BlogPostDto;

public final class PagedItemContent implements Function4 {
   public final int kind;
   /**
    * The element type depends on kind: IndexedValue entries for kinds 0 and 1, and BlogPostDto for
    * other kinds, where the list must also be an ArrayList.
    */
   public final List items;
   public final boolean selected;
   public final NavController navigator;

   public PagedItemContent(List items, boolean selected, NavController navigator, int kind) {
      this.kind = kind;
      this.items = items;
      this.selected = selected;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object obj, Object obj_1, Object obj_2, Object obj_3) {
      // obj is the item scope, obj_1 the index, obj_2 the composer and obj_3 the changed bits.
      switch (this.kind) {
         case 0 -> {
            List list = this.items;
            LazyGridItemScope scope = (LazyGridItemScope)obj;
            int idx = ((Number)obj_1).intValue();
            Composer composer = (Composer)obj_2;
            int bits = ((Number)obj_3).intValue();
            // record which of the scope and index arguments changed
            if ((bits & 6) == 0) {
               // When the caller left the scope bits (mask 6) empty, 4 marks the scope as changed
               // and 2 as unchanged. The index bits (mask 48) use 32 and 16 the same way.
               bits |= composer.changed(scope) ? 4 : 2;
            }

            if ((bits & 48) == 0) {
               bits |= composer.changed(idx) ? 32 : 16;
            }

            // The composer is told the parameters changed unless bits & 147 equals 146, which
            // means 2, 16 and 128 are set and bit 1 is clear. For example, bits 146 pass false, so
            // the composer may take the skip path below.
            if (composer.shouldExecute((bits & 147) != 146, bits & 1)) {
               // idx must lie within the list. GenreTile receives the entry's own index i, not
               // idx.
               IndexedValue entry = (IndexedValue)list.get(idx);
               composer.startReplaceGroup(560525552);
               int i = entry.getIndex();
               GenreDto genre = (GenreDto)entry.getValue();
               composer.startReplaceGroup(1819198925);
               NavController nav = this.navigator;
               // The click action is rebuilt only when the NavController instance or the genre
               // differs from the last composition.
               boolean invalid = composer.changedInstance(nav) | composer.changed(genre);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == ComposerEmpty.EMPTY) {
                  remembered = new GenreLinkAction(nav, genre, 0);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0)remembered;
               composer.endReplaceGroup();
               GenreScreens.GenreTile(genre, i, this.selected, onClick, composer, 0);
               // This closes the outer group opened before the remember block. Each end call must
               // stay paired with its start, or the composer's group structure breaks.
               composer.endReplaceGroup();
            } else {
               composer.skipToGroupEnd();
            }
         }
         // This matches kind 0 except for the group keys, GenreLinkAction kind 1 and the call to
         // GenreTileWithAction.
         case 1 -> {
            List list = this.items;
            LazyGridItemScope scope = (LazyGridItemScope)obj;
            int idx = ((Number)obj_1).intValue();
            Composer composer = (Composer)obj_2;
            int bits = ((Number)obj_3).intValue();
            if ((bits & 6) == 0) {
               bits |= composer.changed(scope) ? 4 : 2;
            }

            if ((bits & 48) == 0) {
               bits |= composer.changed(idx) ? 32 : 16;
            }

            if (composer.shouldExecute((bits & 147) != 146, bits & 1)) {
               IndexedValue entry = (IndexedValue)list.get(idx);
               composer.startReplaceGroup(561581691);
               int i = entry.getIndex();
               GenreDto genre = (GenreDto)entry.getValue();
               composer.startReplaceGroup(1819232529);
               NavController nav = this.navigator;
               boolean invalid = composer.changedInstance(nav) | composer.changed(genre);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == ComposerEmpty.EMPTY) {
                  remembered = new GenreLinkAction(nav, genre, 1);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0)remembered;
               composer.endReplaceGroup();
               GenreScreens.GenreTileWithAction(genre, i, this.selected, onClick, composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.skipToGroupEnd();
            }
         }
         default -> {
            List list = this.items;
            LazyItemScope scope = (LazyItemScope)obj;
            int idx = ((Number)obj_1).intValue();
            Composer composer = (Composer)obj_2;
            int bits = ((Number)obj_3).intValue();
            if ((bits & 6) == 0) {
               bits |= composer.changed(scope) ? 4 : 2;
            }

            if ((bits & 48) == 0) {
               bits |= composer.changed(idx) ? 32 : 16;
            }

            if (composer.shouldExecute((bits & 147) != 146, bits & 1)) {
               // The list is cast to ArrayList before get, so a list of any other type throws a
               // ClassCastException.
               BlogPostDto post = (BlogPostDto)((ArrayList)list).get(idx);
               composer.startReplaceGroup(1567234161);
               composer.startReplaceGroup(1574577307);
               NavController nav = this.navigator;
               // post is compared by instance, whereas the grid branches compare genre with
               // changed.
               boolean invalid = composer.changedInstance(nav) | composer.changedInstance(post);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == ComposerEmpty.EMPTY) {
                  remembered = new PostDetailAction(nav, post, 1);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0)remembered;
               composer.endReplaceGroup();
               // BlogPostDto.$stable is passed as PostListItem's changed flags.
               int stable = BlogPostDto.$stable;
               BlogScreensKt.PostListItem(post, this.selected, onClick, composer, stable);
               composer.endReplaceGroup();
            } else {
               composer.skipToGroupEnd();
            }
         }
      }

      // Unit is returned for every kind, including the skipped path.
      return Unit.INSTANCE;
   }
}
