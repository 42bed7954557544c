/*
 * Wraps the training log as a nullable map from Long keys to Int values.
 */
package face.yoga.skincare.data.model

import androidx.annotation.Keep

@Keep
 data class UserTrainingLogModel(
    val trainingLog: Map<Long, Int>?
)
