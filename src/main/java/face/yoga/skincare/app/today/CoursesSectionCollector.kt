package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState as TodaySection
import kotlinx.coroutines.flow.FlowCollector
import app.program.TodayUiState

// Forwards the first Courses section of each state; states without one are skipped.
class CoursesSectionCollector(
    private val collector: FlowCollector<TodaySection.Courses>,
) : FlowCollector<TodayUiState> {
    override suspend fun emit(value: TodayUiState) {
        val section = value.sections.firstOrNull { it is TodaySection.Courses }
        // The type check smart-casts the result; a null from firstOrNull means no Courses section,
        // so nothing is emitted.
        if (section is TodaySection.Courses) collector.emit(section)
    }
}
