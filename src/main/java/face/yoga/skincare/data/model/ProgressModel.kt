/*
 * Holds one face area's score and today's score with a Firebase Timestamp, defaulting to chin,
 * zero points and now.
 */
package face.yoga.skincare.data.model

import androidx.annotation.Keep

import com.google.firebase.Timestamp

import face.yoga.skincare.domain.entity.userinfo.FacePart

@Keep
data class ProgressModel(
    val area: String = FacePart.CHIN.description,

    var result: Int = 0,

    var todayResult: Int = 0,

    var date: Timestamp = Timestamp.now()
)
