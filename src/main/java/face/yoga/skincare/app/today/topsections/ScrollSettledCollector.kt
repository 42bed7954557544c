/*
 * Receives scroll-in-progress flags as a flow collector and does nothing for true values; only a
 * false value triggers a lookup of the pager's page.
 */
package face.yoga.skincare.app.today.topsections

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector
import app.makeup.lesson.MakeupLesson

// Selects the lesson on the current page once scrolling has stopped.
internal class ScrollSettledCollector(
    private val items: List<MakeupLesson>,
    private val pagerState: PagerState,
    private val onSelect: (MakeupLesson) -> Unit
) : FlowCollector<Boolean> {
    override suspend fun emit(isScrolling: Boolean) {
        if (!isScrolling) {
            // getOrNull skips the emission when the current page has no matching lesson (for
            // example page 5 with 3 lessons) instead of throwing.
            val selected = items.getOrNull(pagerState.currentPage) ?: return
            onSelect(selected)
        }
    }
}
