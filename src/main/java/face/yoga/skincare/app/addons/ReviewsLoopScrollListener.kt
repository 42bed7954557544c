/*
 * Makes a list of itemCount items appear to loop by jumping to an inner position whenever
 * scrolling reaches an end item; the paywall attaches it to the lose-face-fat reviews pager's
 * internal RecyclerView.
 */
package face.yoga.skincare.app.addons

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Wraps scrolling at the edge items around so the list appears endless.
class ReviewsLoopScrollListener(
    private val manager: LinearLayoutManager,
    private val itemCount: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstPosition = manager.findFirstVisibleItemPosition()
        val lastPosition = manager.findLastVisibleItemPosition()

        // With itemCount 5, scrolling right onto index 4 jumps to 1, and scrolling left until only
        // index 0 shows jumps to 3; scrollToPosition moves without animation.
        if (firstPosition == itemCount - 1 && dx > 0) recyclerView.scrollToPosition(1)
        else if (lastPosition == 0 && dx < 0) recyclerView.scrollToPosition(itemCount - 2)
    }
}
