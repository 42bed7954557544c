package di.massage

import face.yoga.skincare.domain.entity.MassageEntity
import javax.inject.Inject

/** Maps a stored massage to the about screen's item. */
class FaceMassageMapper @Inject constructor() {

    // The massage's duration is kept in whole minutes.
    fun map(entity: MassageEntity): MassageItem = MassageItem(
        id = entity.id,
        type = entity.id,
        minutes = entity.duration,
        titleRes = entity.name,
        descriptionRes = entity.longDescription,
    )
}
