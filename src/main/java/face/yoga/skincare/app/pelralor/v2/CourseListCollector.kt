package face.yoga.skincare.app.pelralor.v2

import androidx.core.view.isGone
import androidx.core.view.isVisible

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for course list updates: hides the books section when there is no list,
 * otherwise shows it and submits the list to its adapter.
 */
internal class CourseListCollector(
    private val fragment: PelraLorFragment,
) : FlowCollector<List<CourseCardUi>?> {

    override suspend fun emit(list: List<CourseCardUi>?) {
        // Only null hides the section; an empty list keeps it visible and submits an empty list.
        if (list == null) {
            fragment.binding.booksSection.root.isGone = true
        } else {
            fragment.binding.booksSection.root.isVisible = true
            fragment.booksAdapterOf().submitList(list)
        }
    }
}
