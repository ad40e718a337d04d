/*
 * Click action that navigates the stored NavController to the route "genre/" followed by the
 * genre's slug.
 */
package app.download.ui;

import app.core.Unit;
import top.valromex.donghova.features.anime.data.GenreDto;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;

public final class GenreLinkAction implements Function0 {
   public final int kind;
   public final NavController navigator;
   public final GenreDto genre;

   public GenreLinkAction(NavController navigator, GenreDto genre, int kind) {
      this.kind = kind;
      this.navigator = navigator;
      this.genre = genre;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Both branches perform the same navigation, so kind 0 and kind 1 give identical results.
      // For example, slug "x" navigates to "genre/x".
      switch (this.kind) {
         case 0:
            this.navigator.navigate("genre/".concat(this.genre.getSlug()));
            result = Unit.INSTANCE;
            break;
         default:
            this.navigator.navigate("genre/".concat(this.genre.getSlug()));
            result = Unit.INSTANCE;
      }

      return result;
   }
}
