/*
 * Pairs a timestamp, defaulting to now, with a seconds count, defaulting to zero.
 */
package face.yoga.skincare.data.model

import com.google.firebase.Timestamp
import java.io.Serializable

data class DaysTrainedModel(
        val date: Timestamp = Timestamp.now(),
        val seconds: Int = 0) : Serializable
