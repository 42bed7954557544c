package face.yoga.skincare.app.today.topsections

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector
import app.program.ProgramItem

// Selects the program item on the current page once scrolling has stopped.
internal class ProgramScrollCollector(
    private val items: List<ProgramItem>,
    private val pagerState: PagerState,
    private val onSelect: (ProgramItem) -> Unit
) : FlowCollector<Boolean> {
    override suspend fun emit(isScrolling: Boolean) {
        // Emissions of true are ignored. Every false selects again, even if the page has not
        // changed.
        if (!isScrolling) {
            // A page past the list (page 7 with 4 items) selects nothing.
            val selected = items.getOrNull(pagerState.currentPage) ?: return
            onSelect(selected)
        }
    }
}
