package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.course.CourseModel
import face.yoga.skincare.data.model.course.toEntity
import face.yoga.skincare.domain.entity.course.CourseEntity
import kotlinx.coroutines.flow.FlowCollector

class ObserveCourseCollector(
    private val collector: FlowCollector<CourseEntity>
) : FlowCollector<CourseModel?> {

    override suspend fun emit(value: CourseModel?) {
        value?.toEntity()?.let { collector.emit(it) }
    }
}
