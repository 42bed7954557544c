package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.course.ExtraCourseWithCourseModel
import face.yoga.skincare.data.model.course.toEntity
import face.yoga.skincare.domain.entity.course.ExtraCourseEntity
import kotlinx.coroutines.flow.FlowCollector

class ObserveExtraCourseCollector(
    private val collector: FlowCollector<ExtraCourseEntity>
) : FlowCollector<ExtraCourseWithCourseModel?> {

    override suspend fun emit(value: ExtraCourseWithCourseModel?) {
        value?.course?.let {
            value.extraCourse.toEntity(it.toEntity())
                ?.let { entity -> collector.emit(entity) }
        }
    }
}
