/*
 * Narrows a stream of app.program.TodayUiState to Courses sections through
 * CoursesSectionCollector. TodaySection aliases the models package's TodayUiState, a different
 * type.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState as TodaySection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.program.TodayUiState

// Projects TodayUiState to its Courses section.
class CoursesSectionFlow(
    private val upstream: Flow<TodayUiState>,
) : Flow<TodaySection.Courses> {
    override suspend fun collect(collector: FlowCollector<TodaySection.Courses>) {
        upstream.collect(CoursesSectionCollector(collector))
    }
}
