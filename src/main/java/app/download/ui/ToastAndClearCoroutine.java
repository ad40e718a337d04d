/*
 * Suspend lambda that shows a comment notice as a long toast and then clears it in the
 * WatchViewModel's ui state flow. The notice is read from the captured AnimeDetailUiState
 * snapshot, while the clearing copy is made from the flow's current value.
 */
package app.download.ui;

import android.content.Context;
import android.widget.Toast;

import app.continuation.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.core.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import app.update.ui.ComposeHelpers;
import kotlin.coroutines.Continuation;

public final class ToastAndClearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * viewModel holds the AnimeDetailUiState whose notice is read, and state holds the
    * WatchViewModel whose flow is updated.
    */
   public final AnimeDetailUiState viewModel;
   public final Context context;
   public final WatchViewModel state;

   public ToastAndClearCoroutine(AnimeDetailUiState viewModel, Context context, WatchViewModel state, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.context = context;
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ToastAndClearCoroutine(this.viewModel, this.context, this.state, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ToastAndClearCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ComposeHelpers.throwOnFailure(result);
      String notice = this.viewModel.getCommentNotice();
      // With no notice nothing happens and the state flow is left alone.
      if (notice != null) {
         Context ctx = this.context;
         // A duration of 1 is Toast.LENGTH_LONG.
         Toast.makeText(ctx, notice, 1).show();
         // show the notice once, then clear it from the ui state
         MutableStateFlow uiState = this.state.getUiState();
         AnimeDetailUiState s = (AnimeDetailUiState)uiState.getValue();
         // Every field is copied back from the current value, with null as the final argument, so
         // only the notice is cleared.
         uiState.setValue(s.copy(s.isLoading(), s.getError(), s.getDetail(), s.getSeasons(), s.selectedSeason, s.getEpisodes(), s.getLoadingEpisodes(),
               s.getLoadingComments(), s.getStaff(), s.getRelated(), s.getComments(), s.getLikedComments(), s.getUserVote(), s.getLikes(), s.getDislikes(), s.isFavorite(), s.getPostingComment(), null));
      }

      return Unit.INSTANCE;
   }
}
