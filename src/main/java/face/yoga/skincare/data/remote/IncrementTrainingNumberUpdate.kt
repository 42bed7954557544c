/*
 * Batch write that sets object.trainingDayNumber in the user document. The value comes from the
 * constructor argument, and the stored value is never read.
 */
package face.yoga.skincare.data.remote

import com.google.firebase.firestore.WriteBatch

internal class IncrementTrainingNumberUpdate(
    private val database: FirestoreRemoteDatabase,
    private val userId: String,
    private val number: Int
) : (WriteBatch) -> Unit {

    /**
     * invoke makes the batch the receiver of applyUpdate, so the write joins that batch rather
     * than running on its own.
     */
    override operator fun invoke(receiver: WriteBatch) = receiver.applyUpdate()

    // Stores the day number following the given one
    fun WriteBatch.applyUpdate() {
        val documentReference = database.userDocOf(userId)
        // A plain set rather than a server-side increment, so number 0 stores 1 whatever was there
        // before.
        update(documentReference, "object.trainingDayNumber", number.plus(1))
    }
}
