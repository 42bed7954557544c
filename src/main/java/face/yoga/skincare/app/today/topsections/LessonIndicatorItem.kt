/*
 * Renders one circular progress indicator for a lesson index inside a lazy list item. The
 * indicator is built from that lesson and the pager's current page. Tapping it launches a
 * coroutine in the supplied scope, which animates the pager to that index and then calls the
 * selection callback.
 */
package face.yoga.skincare.app.today.topsections

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import face.yoga.skincare.app.today.ui.CircleProgressIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.makeup.lesson.MakeupLesson

internal class LessonIndicatorItem(
    private val lessons: List<MakeupLesson>,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
    private val onSelect: (MakeupLesson) -> Unit
) {
    @Composable
    fun LazyItemScope.composeItem(index: Int) {
        val lesson = lessons[index]
        val item = buildIndicatorItem(lesson, index, pagerState.currentPage)

        CircleProgressIndicator(
            ui = item,
            onClick = {
                // Scroll the pager to the tapped lesson, then report the selection.
                coroutineScope.launch {
                    pagerState.animateScrollToPage(index)
                    // Runs only after animateScrollToPage returns, so if the scroll coroutine is
                    // cancelled the selection is not reported.
                    onSelect(lesson)
                }
            },
            modifier = Modifier.size(54.dp)
        )
    }
}
