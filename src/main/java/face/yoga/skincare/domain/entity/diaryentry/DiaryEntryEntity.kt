/*
 * A flat data class with the same fields as FillDiaryEntry, where each answer group is a set of
 * its enum.
 */
package face.yoga.skincare.domain.entity.diaryentry

data class DiaryEntryEntity(
    val date: Long,
    val photo: String,
    val feels: Set<FeelsEntry>,
    val skinTypes: Set<SkinTypesEntry>,
    val sleepHours: Set<SleepHoursEntry>,
    val food: Set<FoodEntry>,
    val stressful: Set<StressfulEntry>,
    val otherSymptoms: Set<OtherSymptomsEntry>,
    val notes: String
)
