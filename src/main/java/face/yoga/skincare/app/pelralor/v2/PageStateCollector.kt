/*
 * Flow collector that forwards each emitted course details UI state to the fragment for rendering.
 */
package face.yoga.skincare.app.pelralor.v2

import app.course.ui.ExtraCourseDetailsUi
import kotlinx.coroutines.flow.FlowCollector

internal class PageStateCollector(
    private val fragment: ExtraCourseDetailsFragment,
) : FlowCollector<ExtraCourseDetailsUi> {
    override suspend fun emit(value: ExtraCourseDetailsUi) {
        fragment.renderCourse(value)
    }
}
