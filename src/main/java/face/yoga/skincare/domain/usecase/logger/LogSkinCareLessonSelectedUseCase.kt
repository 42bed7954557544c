/*
 * Sends a SkinCareLessonSelectedEvent, built from a lesson's course type and its localized title,
 * through SendCustomEventAnalyticsUseCase.
 */
package face.yoga.skincare.domain.usecase.logger

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.successUnit
import face.yoga.skincare.domain.entity.SkinCareLessonEntity
import face.yoga.skincare.domain.logger.events.pelralor.SkinCareLessonSelectedEvent
import face.yoga.skincare.domain.resolver.StringResLocalizationResolver
import javax.inject.Inject

class LogSkinCareLessonSelectedUseCase @Inject constructor(
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val stringResLocalizationResolver: StringResLocalizationResolver
) : SuspendableUseCase<SkinCareLessonEntity, Unit>() {

    /**
     * The outcome of the analytics send is never inspected, so this method returns successUnit()
     * whatever that call returns.
     */
    override suspend fun run(entity: SkinCareLessonEntity): Result2<Failure, Unit> {
        // The event's name is the string resolved from titleResId, not the resource id itself.
        sendCustomEventAnalyticsUseCase.run(
            SkinCareLessonSelectedEvent(
                type = entity.courseType,
                name = stringResLocalizationResolver.resolve(entity.titleResId)
            )
        )
        return successUnit()
    }
}
