/*
 * Serializable record of progress on one program day and exercise; since every field has a
 * default, Kotlin also generates a no-argument constructor.
 */
package face.yoga.skincare.data.model

import com.google.firebase.Timestamp
import java.io.Serializable

data class PersonalProgressAndroidModel(
    val programId: Int = 0,
    val programDayId: String = "0",
    val exerciseId: Int = 0,
    val lastTrainedTimestamp: Timestamp = Timestamp(0, 0),
    @JvmField val isDayDone: Boolean = false
) : Serializable
