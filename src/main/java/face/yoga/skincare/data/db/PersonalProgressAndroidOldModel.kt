/*
 * Progress keyed by one integer day id; defaults are day 0, the Unix epoch and not done.
 */
package face.yoga.skincare.data.db

import androidx.annotation.Keep

import com.google.firebase.Timestamp

@Keep
internal data class PersonalProgressAndroidOldModel(
    val personalProgramDayId: Int = 0, val lastTrainedTimestamp: Timestamp = Timestamp(0, 0),
    @JvmField val isDayDone: Boolean = false,
)
