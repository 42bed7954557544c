/*
 * Turns an edited DiaryEntryModel from the screens into a DiaryEntryEntity for saving. The date,
 * photo URI and notes are copied as they are. Each of the six answer sets is translated, one field
 * at a time, into that parameter's domain entry enum by its numeric value.
 */
package face.yoga.skincare.app.diary.mapper

import face.yoga.skincare.app.diary.DiaryResult.DiaryEntryModel
import face.yoga.skincare.app.diary.customview.DiaryField
import face.yoga.skincare.domain.entity.diaryentry.DiaryEntryEntity
import face.yoga.skincare.domain.entity.diaryentry.FeelsEntry
import face.yoga.skincare.domain.entity.diaryentry.FoodEntry
import face.yoga.skincare.domain.entity.diaryentry.OtherSymptomsEntry
import face.yoga.skincare.domain.entity.diaryentry.SkinTypesEntry
import face.yoga.skincare.domain.entity.diaryentry.SleepHoursEntry
import face.yoga.skincare.domain.entity.diaryentry.StressfulEntry
import util2.EnumLookup
import util2.ProviderHolder
import javax.inject.Inject

/** An edited diary entry to be saved; each field becomes the answer with the same value. */
class DiaryEntryMapper @Inject constructor() {

    /**
     * Each set is looked up only in its own parameter's values, so equal numbers in two parameters
     * never mix. A food value, for example, is matched only against FoodEntry.
     */
    fun toEntity(model: DiaryEntryModel) = DiaryEntryEntity(
        date = model.date,
        photo = model.imageUri,
        feels = model.feels.toEntries(FeelsEntry.values()),
        skinTypes = model.skinTypes.toEntries(SkinTypesEntry.values()),
        sleepHours = model.sleepHours.toEntries(SleepHoursEntry.values()),
        food = model.food.toEntries(FoodEntry.values()),
        stressful = model.stressful.toEntries(StressfulEntry.values()),
        otherSymptoms = model.otherSymptoms.toEntries(OtherSymptomsEntry.values()),
        notes = model.notes
    )

    /**
     * The lookup result is nullable, so mapNotNull drops any field for which EnumLookup.find
     * returns null, and toSet merges any fields that map to the same entry.
     */
    private fun <E : ProviderHolder<*>> Set<DiaryField>.toEntries(entries: Array<E>): Set<E> =
        mapNotNull { EnumLookup.find(entries, it.value) }.toSet()
}
