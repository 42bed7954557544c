/*
 * Turns a domain DiaryEntry into the DiaryResult the diary screens show. The entry's subtype
 * chooses the case: an empty day, a day still to come, or a filled entry. Only a filled entry
 * carries answers. Each of its six answer sets is translated into that parameter's field enum by
 * numeric value, and its date, photo and notes are copied unchanged.
 */
package face.yoga.skincare.app.diary.mapper

import face.yoga.skincare.app.diary.DiaryResult
import face.yoga.skincare.app.diary.customview.Feels
import face.yoga.skincare.app.diary.customview.Food
import face.yoga.skincare.app.diary.customview.OtherSymptoms
import face.yoga.skincare.app.diary.customview.SkinTypes
import face.yoga.skincare.app.diary.customview.SleepHours
import face.yoga.skincare.app.diary.customview.Stressful
import face.yoga.skincare.domain.entity.diaryentry.DiaryEntry
import face.yoga.skincare.domain.entity.diaryentry.Entry
import util2.EnumLookup
import util2.ProviderHolder
import javax.inject.Inject

/** A diary day for the screens; each answer becomes the field with the same value. */
class DiaryModelMapper @Inject constructor() {

    /**
     * The when is used as an expression with no else, so it must cover every DiaryEntry subtype;
     * adding a new subtype stops compilation until a case is added here.
     */
    fun map(entry: DiaryEntry): DiaryResult = when (entry) {
        is DiaryEntry.EmptyDiaryEntry -> DiaryResult.DefaultState(entry.date)
        is DiaryEntry.FeatureDiaryEntry -> DiaryResult.Failure(entry.date)
        is DiaryEntry.FillDiaryEntry -> DiaryResult.DiaryEntryModel(
            date = entry.date,
            imageUri = entry.photo,
            feels = entry.feels.toFields(Feels.values()),
            skinTypes = entry.skinTypes.toFields(SkinTypes.values()),
            sleepHours = entry.sleepHours.toFields(SleepHours.values()),
            food = entry.food.toFields(Food.values()),
            stressful = entry.stressful.toFields(Stressful.values()),
            otherSymptoms = entry.otherSymptoms.toFields(OtherSymptoms.values()),
            notes = entry.notes
        )
    }

    /**
     * The lookup result is nullable, so mapNotNull drops any stored answer for which
     * EnumLookup.find returns null, and toSet merges any that resolve to the same field.
     */
    private fun <F : ProviderHolder<*>> Set<Entry>.toFields(fields: Array<F>): Set<F> =
        mapNotNull { EnumLookup.find(fields, it.value) }.toSet()
}
