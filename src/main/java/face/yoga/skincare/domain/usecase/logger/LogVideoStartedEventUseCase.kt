/*
 * Turns a skin-care lesson, a video action and a completion value into a video analytics event and
 * sends it. The lesson name is the lesson's title string resource, resolved through the
 * localization resolver.
 */
package face.yoga.skincare.domain.usecase.logger

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.successUnit
import face.yoga.skincare.domain.entity.SkinCareLessonEntity
import face.yoga.skincare.domain.logger.events.pelralor.SkinCareVideoAnalyticsEvent
import face.yoga.skincare.domain.resolver.StringResLocalizationResolver
import javax.inject.Inject

class LogVideoStartedEventUseCase @Inject constructor(
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val stringResLocalizationResolver: StringResLocalizationResolver,
) : SuspendableUseCase<LogVideoStartedEventUseCase.Input, Unit>() {

    override suspend fun run(input: Input): Result<Failure, Unit> {
        val event = SkinCareVideoAnalyticsEvent(
            action = input.action,
            type = input.lesson.courseType,
            lessonName = stringResLocalizationResolver.resolve(input.lesson.titleResId),
            completion = input.completion,
        )
        // The send's outcome is not inspected, and run returns successUnit after the call.
        sendCustomEventAnalyticsUseCase.run(event)
        return successUnit()
    }

    /**
     * Callers that leave out completion send 0.0.
     */
    data class Input(
        val lesson: SkinCareLessonEntity,
        val action: SkinCareVideoAnalyticsEvent.Action,
        val completion: Double = 0.0,
    )
}
