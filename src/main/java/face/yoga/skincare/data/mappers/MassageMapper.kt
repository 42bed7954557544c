package face.yoga.skincare.data.mappers

import app.resolvers.ResourcesResolver
import app.util.findByName
import face.yoga.skincare.data.model.MassageModel
import face.yoga.skincare.domain.entity.MassageEntity
import face.yoga.skincare.domain.entity.MassageEntityLockType
import javax.inject.Inject

class MassageMapper @Inject constructor(
    private val resourcesResolver: ResourcesResolver
) {

    /**
     * name is resolved for display, while nameRev keeps the raw unresolved value. When findByName
     * finds no lock type matching entity.lockType, PREMIUM is used.
     */
    fun toMassageEntity(entity: MassageModel): MassageEntity =
        MassageEntity(
            id = entity.id,
            name = resourcesResolver.resolveString(entity.name),
            nameRev = entity.name,
            nameNew = resourcesResolver.resolveString(entity.nameNew),
            about = resourcesResolver.resolveString(entity.about),
            duration = entity.duration,
            imageRes = resourcesResolver.resolveImage(entity.imageKey),
            imageLargeRes = resourcesResolver.resolveImage(entity.imageLargeKey),
            shortDescription = resourcesResolver.resolveString(entity.shortDescription),
            longDescription = resourcesResolver.resolveString(entity.longDescription),
            videoUrl = entity.videoUrl,
            lockType = findByName(MassageEntityLockType.values(), entity.lockType) ?: MassageEntityLockType.PREMIUM
        )
}
