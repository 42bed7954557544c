package face.yoga.skincare.app.diary

import face.yoga.skincare.app.diary.customview.Feels
import face.yoga.skincare.app.diary.customview.Food
import face.yoga.skincare.app.diary.customview.OtherSymptoms
import face.yoga.skincare.app.diary.customview.SkinTypes
import face.yoga.skincare.app.diary.customview.SleepHours
import face.yoga.skincare.app.diary.customview.Stressful

/** A day of the diary as the diary screens show it. */
sealed class DiaryResult {
    abstract val date: Long

    /** A day up to today with no entry yet. */
    data class DefaultState(override val date: Long) : DiaryResult()

    /** A day still to come, which can't have an entry. */
    data class Failure(override val date: Long) : DiaryResult()

    /** A filled entry; an empty [imageUri] or [notes] means none was given. */
    data class DiaryEntryModel(
        override val date: Long,
        val imageUri: String,
        val feels: Set<Feels>,
        val skinTypes: Set<SkinTypes>,
        val sleepHours: Set<SleepHours>,
        val food: Set<Food>,
        val stressful: Set<Stressful>,
        val otherSymptoms: Set<OtherSymptoms>,
        val notes: String
    ) : DiaryResult()
}
