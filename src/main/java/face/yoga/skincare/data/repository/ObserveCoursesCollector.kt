package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.course.CourseModel
import face.yoga.skincare.data.model.course.toEntity
import face.yoga.skincare.domain.entity.course.CourseEntity
import kotlinx.coroutines.flow.FlowCollector

class ObserveCoursesCollector(
    private val collector: FlowCollector<List<CourseEntity>>
) : FlowCollector<List<CourseModel>?> {

    override suspend fun emit(value: List<CourseModel>?) {
        value?.map(CourseModel::toEntity)?.let { collector.emit(it) }
    }
}
