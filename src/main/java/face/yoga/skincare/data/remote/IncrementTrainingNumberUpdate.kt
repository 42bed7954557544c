package face.yoga.skincare.data.remote

import com.google.firebase.firestore.z

internal class IncrementTrainingNumberUpdate(
    private val database: FirestoreRemoteDatabase,
    private val userId: String,
    private val number: Int
) : (z) -> Unit {

    override operator fun invoke(receiver: z) = receiver.applyUpdate()

    // Stores the day number following the given one
    fun z.applyUpdate() {
        val documentReference = database.userDocOf(userId)
        // Example: number 4 gives 5 for object.trainingDayNumber; Int.MAX_VALUE would wrap to
        // Int.MIN_VALUE.
        c(documentReference, "object.trainingDayNumber", number.plus(1))
    }
}
