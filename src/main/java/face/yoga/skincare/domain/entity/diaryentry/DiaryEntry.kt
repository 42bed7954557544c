/*
 * Models one diary day as a sealed hierarchy with three kinds, so a when over DiaryEntry can cover
 * every kind without an else branch.
 */
package face.yoga.skincare.domain.entity.diaryentry

sealed class DiaryEntry(open val date: Long) {
    class EmptyDiaryEntry(override val date: Long) : DiaryEntry(date)
    class FeatureDiaryEntry(override val date: Long) : DiaryEntry(date)
    /**
     * Only this kind carries the recorded data.
     */
    class FillDiaryEntry(
        override val date: Long,
        val photo: String,
        val feels: Set<FeelsEntry>,
        val skinTypes: Set<SkinTypesEntry>,
        val sleepHours: Set<SleepHoursEntry>,
        val food: Set<FoodEntry>,
        val stressful: Set<StressfulEntry>,
        val otherSymptoms: Set<OtherSymptomsEntry>,
        val notes: String
    ) : DiaryEntry(date)
}
