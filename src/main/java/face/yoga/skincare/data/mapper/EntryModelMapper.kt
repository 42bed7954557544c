package face.yoga.skincare.data.mapper

import face.yoga.skincare.data.model.EntryModel
import face.yoga.skincare.domain.entity.diaryentry.DiaryEntryEntity
import face.yoga.skincare.domain.entity.diaryentry.Entry
import javax.inject.Inject

/**
 * A diary entry to be stored: each set of answers becomes one byte per answer, its value (the
 * inverse of [EntryEntityMapper]).
 */
class EntryModelMapper @Inject constructor() {

    fun toModel(entity: DiaryEntryEntity) = EntryModel(
        date = entity.date,
        feels = entity.feels.toBytes(),
        skinType = entity.skinTypes.toBytes(),
        sleepTime = entity.sleepHours.toBytes(),
        food = entity.food.toBytes(),
        stressful = entity.stressful.toBytes(),
        other = entity.otherSymptoms.toBytes(),
        notes = entity.notes,
        imageUri = entity.photo
    )

    private fun Set<Entry>.toBytes(): ByteArray = map { (it.value as Int).toByte() }.toByteArray()
}
