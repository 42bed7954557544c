/*
 * Records an article index, defaulting to zero, and a timestamp, defaulting to construction time.
 */
package face.yoga.skincare.data.model

import com.google.firebase.Timestamp
import java.io.Serializable
import java.util.Date

data class BeautyInsightsProgressModel(
        val articleIndex: Int = 0,
        val timestamp: Timestamp = Timestamp(Date())) : Serializable
