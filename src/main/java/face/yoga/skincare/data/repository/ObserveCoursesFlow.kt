package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.course.CourseModel
import face.yoga.skincare.domain.entity.course.CourseEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveCoursesFlow(
    private val source: Flow<List<CourseModel>?>
) : Flow<List<CourseEntity>> {

    override suspend fun collect(collector: FlowCollector<List<CourseEntity>>) {
        source.collect(ObserveCoursesCollector(collector))
    }
}
