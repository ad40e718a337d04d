/*
 * Runs until cancelled, animating a pager to its next page every six seconds and wrapping past the
 * last slide back to the first.
 */
package app.home2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

suspend fun PagerAutoScrollJob(
    sliderItems: List<SliderItem>,
    pagerState: PagerState
) {
    // With zero or one slide there is nothing to rotate, so the job returns at once.
    if (sliderItems.size <= 1) return

    delay(6000L)

    while (true) {
        // With 3 slides, for example, page 2 gives (2 + 1) % 3 = 0, so the pager goes back to the
        // first slide.
        val nextPage = (pagerState.currentPage + 1) % sliderItems.size
        pagerState.animateScrollToPage(
            nextPage,
            animationSpec = tween(durationMillis = 700)
        )
        delay(6000L)
    }
}
