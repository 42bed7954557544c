package face.yoga.skincare.data.mapper

import com.google.firebase.Timestamp
import face.yoga.skincare.data.model.DaysTrainedModel
import java.util.Date
import javax.inject.Inject

/** The reverse of [TrainingLogMapper]; no log gives no days. */
class TrainingLogModelMapper @Inject constructor() {
    fun map(log: Map<Long, Int>?): List<DaysTrainedModel> =
        log.orEmpty().map { (millis, seconds) -> DaysTrainedModel(Timestamp(Date(millis)), seconds) }
}
