/*
 * Holds a user's progress entries, one per face area. initialUserProgress seeds a zeroed
 * ProgressModel for each FacePart except full face.
 */
package face.yoga.skincare.data.model

import androidx.annotation.Keep
import com.google.firebase.Timestamp
import face.yoga.skincare.domain.entity.userinfo.FacePart
import java.util.Date

@Keep
 data class UserProgressModel(
    val progresses: List<ProgressModel> = emptyList()
) {

    companion object {
        /**
         * As a companion val this list is built once, so every entry's date is the time the class
         * first loads, not when it is used.
         */
        val initialUserProgress = UserProgressModel(
            progresses = FacePart.entriesWithoutFullFace
                .map {
                    ProgressModel(
                        area = it.description,
                        result = 0,
                        todayResult = 0,
                        date = Timestamp(Date(System.currentTimeMillis())),
                    )
                }
        )
    }
}
