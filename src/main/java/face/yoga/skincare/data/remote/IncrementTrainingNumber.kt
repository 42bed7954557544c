/*
 * Builds the training-day batch update for one user and passes it to database.updateWithTimestamp,
 * which returns either a Failure or Unit.
 */
package face.yoga.skincare.data.remote

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result

internal class IncrementTrainingNumber(
    private val database: FirestoreRemoteDatabase,
    private val userId: String
) {
    /**
     * The number passed in is the current day, and the stored value becomes number + 1, so 4
     * writes 5.
     */
    suspend fun invokeWithNumber(number: Int): Result<Failure, Unit> {
        val update = IncrementTrainingNumberUpdate(database, userId, number)
        return database.updateWithTimestamp(userId, update)
    }
}
