/*
 * Completion callback for a paged list load that writes the outcome into four Compose states and
 * may show a toast. A non-null items list counts as success. A null list counts as failure, and
 * the error is shown.
 */
package app.download.ui;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

import androidx.compose.runtime.MutableState;
import app.core.Unit;
import kotlin.jvm.functions.Function4;

public final class ListLoadCallback implements Function4 {
   public final Context context;
   public final MutableState loadingState;
   public final MutableState itemsState;
   public final MutableState pageState;
   public final MutableState hasMoreState;

   public ListLoadCallback(Context context, MutableState loadingState, MutableState itemsState, MutableState pageState, MutableState hasMoreState) {
      this.context = context;
      this.loadingState = loadingState;
      this.itemsState = itemsState;
      this.pageState = pageState;
      this.hasMoreState = hasMoreState;
   }

   @Override
   public final Object invoke(Object items, Object page, Object hasMore, Object error) {
      // Unboxes the arguments. page must be a Number and hasMore a Boolean, so a null for either
      // one throws.
      this.invoke((List)items, ((Number)page).intValue(), ((Boolean)hasMore).booleanValue(), (String)error);
      return Unit.INSTANCE;
   }

   public final void invoke(List items, int page, boolean hasMore, String error) {
      // Loading is cleared first, on both success and failure.
      this.loadingState.setValue(false);
      if (items != null) {
         this.itemsState.setValue(items);
         this.pageState.setValue(page);
         this.hasMoreState.setValue(hasMore);
         // Only an empty first page (page 0) shows the fixed toast. An empty later page just
         // updates the state.
         if (items.isEmpty() && page == 0) {
            Toast.makeText(this.context, "\u0642\u0633\u0645\u062a\u06cc \u062f\u0631 \u0627\u06cc\u0646 \u0628\u0627\u0632\u0647 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f", 0).show();
         }
      } else {
         String msg = error;
         // A null error falls back to a fixed message, so every failure shows a toast.
         if (error == null) {
            msg = "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0644\u06cc\u0646\u06a9\u200c\u0647\u0627";
         }

         Toast.makeText(this.context, msg, 0).show();
      }

   }
}
