/*
 * Supplies composable slot bodies chosen by kind. Kind 0 renders one of three tab lists from a
 * MutableState<WatchingUiState>, and the other kinds each render one list item from `$items` by
 * index. Each invoke gets the item, the index or tab, the Composer and a changed bitmask in p0 to
 * p3, and it must close every replace group it opens. Click handlers are cached with
 * rememberedValue and rebuilt only when the captured NavController or view model, or the index, is
 * reported changed.
 */
package app.watching

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda

import androidx.navigation.NavController

import app.chat.ui.CircularIndicator

import app.download.ui.IndexCallback

import app.notifications.state.NotificationsViewModel

import app.requests.ui.RequestItemLambda
import app.requests.ui.RequestsViewModel

import app.stories.ui.StoriesViewModel
import app.stories.ui.renderHighlight

import top.valromex.donghova.features.notifications.data.NotificationDto
import top.valromex.donghova.features.requests.data.RequestDto
import top.valromex.donghova.features.stories.data.HighlightDto

/**
 * The meaning of `$items` and `$state` depends on kind: for kind 0 they are the NavController and
 * the UI state, and for the item kinds they are the list and a view model.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal class ContentSlotLambda(private val `$items`: Any?, private val `$state`: Any?, private val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
  override fun invoke(
    p0: Any?,
    p1: Any?,
    p2: Any?,
    p3: Any?,
  ): Any? {
    when (kind) {
      0 -> {
        // Tab content: 0 = history, 1 = favorites, else = watchlist
        val tab = (p1 as Number).toInt()
        val composer = p2 as Composer
        val state = `$state` as MutableState<WatchingUiState>
        val navController = `$items` as NavController
        // Each tab caches its own NavGraphLambda, using kind 0, 1 or 2. Kind 0 reads neither p0
        // nor p3 and never calls skipToGroupEnd, so it does not skip its body.
        when (tab) {
          0 -> {
            composer.startReplaceGroup(1095384817)
            val history = state.value.history
            composer.startReplaceGroup(1095385839)
            val invalid = composer.changedInstance(navController)
            var onClick = composer.rememberedValue()
            // Composer.Empty marks a slot not yet filled, so the first composition always builds
            // the lambda; later passes reuse it unless changedInstance sees a different
            // navController.
            if (invalid || onClick === Composer.Empty) {
              onClick = NavGraphLambda(navController, 0)
              composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            WatchHistoryList(history, onClick as Function1<Any?, Any?>, composer, 0)
            composer.endReplaceGroup()
          }
          1 -> {
            composer.startReplaceGroup(1095389872)
            val favorites = state.value.favorites
            composer.startReplaceGroup(1095391018)
            val invalid = composer.changedInstance(navController)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
              onClick = NavGraphLambda(navController, 1)
              composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            FavoritesList(favorites, onClick as Function1<Any?, Any?>, composer, 0)
            composer.endReplaceGroup()
          }
          else -> {
            // The else tab reads state.value.favorites, the same list tab 1 uses, and hands it to
            // WatchlistList.
            composer.startReplaceGroup(1095394000)
            val favorites = state.value.favorites
            composer.startReplaceGroup(1095395146)
            val invalid = composer.changedInstance(navController)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
              onClick = NavGraphLambda(navController, 2)
              composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            WatchlistList(favorites, onClick as Function1<Any?, Any?>, composer, 0)
            composer.endReplaceGroup()
          }
        }
      }
      1 -> {
        val index = (p1 as Number).toInt()
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        var dirty = changed
        // The masks 6 and 0x30 hold the caller's flags for p0 and index; when either is 0, the
        // composer is asked and fills in 4 or 32 when the value changed, or 2 or 16 when it did
        // not.
        if ((changed and 6) == 0) {
          dirty = changed or (if (composer.changed(p0)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
          dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The checks above only set 2, 4, 16 or 32, so dirty and 0x93 can equal 146 only if the
        // caller passed bit 128 and both slots say unchanged. For example, changed 0 with a new p0
        // gives dirty 20, and 20 and 0x93 is 16, so the body runs.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
          // index must lie inside `$items` and the element must be a NotificationDto, or the cast
          // throws.
          val dto = (`$items` as List<*>)[index] as NotificationDto
          composer.startReplaceGroup(1813868073)
          // The last argument carries the index flags along: dirty 20 gives (20 and 0x7e) shr 3 =
          // 2, which survives and 0xe, so 0x6002 is passed.
          CircularIndicator(
            index,
            null,
            0,
            0,
            rememberComposableLambda(1038657745, true, ItemContentLambda(dto, `$state` as NotificationsViewModel, 5), composer),
            composer,
            ((dirty and 0x7e) shr 3 and 0xe) or 0x6000,
          )
          composer.endReplaceGroup()
        } else {
          composer.skipToGroupEnd()
        }
      }
      2 -> {
        val index = (p1 as Number).toInt()
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        var dirty = changed
        if ((changed and 6) == 0) {
          dirty = changed or (if (composer.changed(p0)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
          dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
          val dto = (`$items` as List<*>)[index] as RequestDto
          composer.startReplaceGroup(-746899563)
          // Unlike kind 1, this passes 1 + index first and a fixed 24576 instead of flags taken
          // from dirty.
          CircularIndicator(
            1 + index,
            null,
            0,
            0,
            rememberComposableLambda(-83153723, true, RequestItemLambda(dto, index, `$state` as RequestsViewModel), composer),
            composer,
            24576,
          )
          composer.endReplaceGroup()
        } else {
          composer.skipToGroupEnd()
        }
      }
      else -> {
        val index = (p1 as Number).toInt()
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        var dirty = changed
        if ((changed and 6) == 0) {
          dirty = (if (composer.changed(p0)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
          dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
          val dto = (`$items` as List<*>)[index] as HighlightDto
          composer.startReplaceGroup(1999719194)
          composer.startReplaceGroup(-1736607101)
          val vm = `$state` as StoriesViewModel
          // index counts as changed when its slot bits equal 32, or when (dirty and 0x70) xor 0x30
          // exceeds 32 and composer.changed(index) agrees. With slot bits 16 neither holds, since
          // 16 xor 48 is 32.
          val invalid = composer.changedInstance(vm) or
            ((((dirty and 0x70) xor 0x30) > 32 && composer.changed(index)) || (dirty and 0x30) == 32)
          var onClick = composer.rememberedValue()
          if (invalid || onClick === Composer.Empty) {
            onClick = IndexCallback(vm, index, 2)
            composer.updateRememberedValue(onClick)
          }
          composer.endReplaceGroup()
          renderHighlight(dto, onClick as Function0<Any?>, composer, 0)
          composer.endReplaceGroup()
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
    return Unit
  }
}
