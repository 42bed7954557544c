/*
 * Moves a ViewPager2 to its next page every four seconds, wrapping after the last page, and
 * updates the fragment's dots to match.
 */
package face.yoga.skincare.app.pelralor.v2

import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.delay

suspend fun autoScrollPager(
    pager: ViewPager2,
    fragment: ExtraCourseDetailsFragment,
    dots: LinearLayout,
) {
    delay(4_000L)
    while (true) {
        // Posting runs the change on the pager's UI thread; the loop stops only when the coroutine
        // is cancelled during a delay.
        pager.post { pager.scrollToNextPage(fragment, dots) }
        delay(4_000L)
    }
}

private fun ViewPager2.scrollToNextPage(
    fragment: ExtraCourseDetailsFragment,
    dots: LinearLayout,
) {
    val itemCount = adapter?.itemCount
    // Wraps around to the first page after the last one
    val nextItem = if (itemCount == null) {
        currentItem + 1
    } else if (currentItem == itemCount - 1) {
        0
    } else {
        currentItem + 1
    }
    setCurrentItem(nextItem, true)
    fragment.refreshDots(dots, nextItem)
}
