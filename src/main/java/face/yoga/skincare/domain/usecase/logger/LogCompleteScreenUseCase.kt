/*
 * Builds and sends an analytics event for the completion screen. The input's progress source
 * selects the event's source value and also decides whether a course name is looked up. Only
 * TARGET fetches the course by id and localizes its name; the other sources send an empty name.
 * The current training day number is added as well.
 */
package face.yoga.skincare.domain.usecase.logger

import face.yoga.skincare.domain.repository.TargetCourseRepository
import util2.empty
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.getOrDefault
import face.yoga.skincare.domain.base.getOrThrow
import face.yoga.skincare.domain.base.successUnit
import face.yoga.skincare.domain.logger.events.complete.CompleteScreenAnalyticsEvent as CompleteAnalyticsEvent
import face.yoga.skincare.domain.resolver.StringResLocalizationResolver
import face.yoga.skincare.domain.usecase.today.GetTrainingDayNumberUseCase
import face.yoga.skincare.domain.usecase.userdetails.ProgressSource

class LogCompleteScreenUseCase(
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val getTargetCourseRepository: TargetCourseRepository,
    private val stringResLocalizationResolver: StringResLocalizationResolver,
    private val getTrainingDayNumberUseCase: GetTrainingDayNumberUseCase,
) : SuspendableUseCase<LogCompleteScreenUseCase.Input, Unit>() {
    data class Input(
        val action: CompleteAnalyticsEvent.Action,
        val source: ProgressSource,
        val id: Int,
    )

    /**
     * This maps each progress source one-to-one onto an event source. Because the when is
     * exhaustive, a new ProgressSource value needs a branch here.
     */
    private fun map(source: ProgressSource): CompleteAnalyticsEvent.Source =
        when (source) {
            ProgressSource.PROGRAM -> CompleteAnalyticsEvent.Source.PP
            ProgressSource.TARGET -> CompleteAnalyticsEvent.Source.TARGET
            ProgressSource.SINGLE -> CompleteAnalyticsEvent.Source.SINGLE
        }

    override suspend fun run(input: Input): Result2<Failure, Unit> {
        val name = when (input.source) {
            ProgressSource.TARGET -> {
                // If the repository lookup fails, getOrThrow throws instead of returning a
                // Failure. If the lookup finds no course or no name, the target is empty.
                getTargetCourseRepository.getTargetCourse(input.id).getOrThrow()?.name
                    ?.let { stringResLocalizationResolver.getString(it) } ?: String.empty()
            }
            ProgressSource.PROGRAM,
            ProgressSource.SINGLE,
            -> String.empty()
        }
        // If the day-number lookup fails, the event is still sent, with day set to 0.
        val trainingDay = getTrainingDayNumberUseCase.execute().getOrDefault(0)
        val event = CompleteAnalyticsEvent(
            action = input.action,
            source = map(input.source),
            target = name,
            day = trainingDay,
        )
        // The send result is discarded, so the use case reports success even if sending fails.
        sendCustomEventAnalyticsUseCase.execute(event)
        return successUnit()
    }
}
