package face.yoga.skincare.data.mappers

import app.api.CounterStore as ResourcesResolver
import face.yoga.skincare.data.model.MassageModel
import face.yoga.skincare.domain.entity.MassageEntity
import face.yoga.skincare.domain.entity.MassageEntityLockType
import javax.inject.Inject

class MassageMapper @Inject constructor(
    private val resourcesResolver: ResourcesResolver
) {

    /**
     * name is resolved for display, while nameKey keeps the raw unresolved value. A video path
     * without a host is on the content server. When no lock type has the name entity.lockType,
     * PREMIUM is used.
     */
    fun toMassageEntity(entity: MassageModel): MassageEntity =
        MassageEntity(
            id = entity.id,
            name = resourcesResolver.getCounter(entity.name),
            nameKey = entity.name,
            nameNew = resourcesResolver.getCounter(entity.nameNew),
            about = resourcesResolver.getCounter(entity.about),
            duration = entity.duration,
            imageRes = resourcesResolver.getInt(entity.imageKey),
            imageLargeRes = resourcesResolver.getInt(entity.imageLargeKey),
            shortDescription = resourcesResolver.getCounter(entity.shortDescription),
            longDescription = resourcesResolver.getCounter(entity.longDescription),
            videoUrl = java.net.URI(cms.StrapiEnvironments.Production.url).resolve(entity.videoUrl).toString(),
            lockType = MassageEntityLockType.entries.find { it.name == entity.lockType } ?: MassageEntityLockType.PREMIUM
        )
}
