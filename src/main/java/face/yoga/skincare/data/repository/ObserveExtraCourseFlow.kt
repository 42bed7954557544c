package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.course.ExtraCourseWithCourseModel
import face.yoga.skincare.domain.entity.course.ExtraCourseEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveExtraCourseFlow(
    private val source: Flow<ExtraCourseWithCourseModel?>
) : Flow<ExtraCourseEntity> {

    override suspend fun collect(collector: FlowCollector<ExtraCourseEntity>) {
        source.collect(ObserveExtraCourseCollector(collector))
    }
}
