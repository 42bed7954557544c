package face.yoga.skincare.data.mapper

import face.yoga.skincare.data.model.EntryModel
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

/**
 * A stored diary entry as the domain sees it. Each answer column holds one byte per answer, the
 * answer's value; an empty column (or a byte no answer has) gives no answer.
 */
class EntryEntityMapper @Inject constructor() {

    fun toEntity(model: EntryModel) = DiaryEntryEntity(
        date = model.date,
        photo = model.imageUri,
        feels = model.feels.toEntries(FeelsEntry.values()),
        skinTypes = model.skinType.toEntries(SkinTypesEntry.values()),
        sleepHours = model.sleepTime.toEntries(SleepHoursEntry.values()),
        food = model.food.toEntries(FoodEntry.values()),
        stressful = model.stressful.toEntries(StressfulEntry.values()),
        otherSymptoms = model.other.toEntries(OtherSymptomsEntry.values()),
        notes = model.notes
    )

    private fun <E : ProviderHolder<*>> ByteArray?.toEntries(values: Array<E>): Set<E> =
        this?.toList().orEmpty().mapNotNull { EnumLookup.find(values, it.toInt()) }.toSet()
}
