package app.download.ui;

import app.core.Unit;
import app.data.Genre;
import kotlin.jvm.functions.Function0;
import app.nav.NavController;

/**
 * Click action that navigates to "genre/" plus the slug, e.g. slug "action" gives "genre/action".
 * Both kinds build the same route.
 */
public final class GenreLinkAction implements Function0 {
   public final int kind;
   public final NavController navigator;
   public final Genre genre;

   public GenreLinkAction(NavController navigator, Genre genre, int kind) {
      this.kind = kind;
      this.navigator = navigator;
      this.genre = genre;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.kind) {
         case 0:
            NavController.navigate$default(this.navigator, "genre/".concat(this.genre.getSlug()), null, 6);
            result = Unit.INSTANCE;
            break;
         default:
            NavController.navigate$default(this.navigator, "genre/".concat(this.genre.getSlug()), null, 6);
            result = Unit.INSTANCE;
      }

      return result;
   }
}
