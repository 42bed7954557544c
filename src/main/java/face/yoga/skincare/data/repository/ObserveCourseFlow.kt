package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.course.CourseModel
import face.yoga.skincare.domain.entity.course.CourseEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveCourseFlow(
    private val source: Flow<CourseModel?>
) : Flow<CourseEntity> {

    override suspend fun collect(collector: FlowCollector<CourseEntity>) {
        source.collect(ObserveCourseCollector(collector))
    }
}
