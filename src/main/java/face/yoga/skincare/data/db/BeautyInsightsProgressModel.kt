/*
 * Beauty insights progress whose defaults are article index 1 and the time of construction.
 */
package face.yoga.skincare.data.db

import androidx.annotation.Keep

import com.google.firebase.Timestamp

import java.util.Date

@Keep
internal data class BeautyInsightsProgressModel(
    val articleIndex: Int = 1,
    val timestamp: com.google.firebase.Timestamp = Timestamp(Date()),
)
