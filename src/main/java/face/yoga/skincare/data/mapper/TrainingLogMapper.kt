package face.yoga.skincare.data.mapper

import face.yoga.skincare.data.model.DaysTrainedModel
import javax.inject.Inject

/** The trained days as a log: each day's moment in epoch milliseconds to the seconds trained. */
class TrainingLogMapper @Inject constructor() {
    fun map(days: List<DaysTrainedModel>): Map<Long, Int> =
        days.associate { it.date.toDate().time to it.seconds }
}
