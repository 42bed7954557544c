/*
 * Looks up a massage by id through MassageRepository, resolves its name to localized text and
 * sends a MassageAnalyticsEvent through SendCustomEventAnalyticsUseCase. The event carries the
 * caller's source, action and completion percent. The repository result is mapped to Unit, so
 * callers get no massage data back.
 */
package face.yoga.skincare.domain.usecase.logger

import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.logger.events.MassageAnalyticsEvent
import face.yoga.skincare.domain.logger.events.MassageSource
import face.yoga.skincare.domain.resolver.StringResLocalizationResolver
import face.yoga.skincare.domain.repository.MassageRepository

class LogMassageEventUseCase(
    private val massageRepository: MassageRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val stringResLocalizationResolver: StringResLocalizationResolver,
) : SuspendableUseCase<LogMassageEventUseCase.Input, Unit>() {

    /**
     * completedPercent defaults to 0.0, so actions that report no progress can leave it out.
     */
    data class Input(
        val source: MassageSource,
        val action: MassageAnalyticsEvent.Action,
        val massageId: Int,
        val completedPercent: Double = 0.0,
    )

    /**
     * The trailing map { } drops the looked-up massage, giving the Unit output that the
     * SuspendableUseCase type declares.
     */
    override suspend fun run(input: Input) = massageRepository.getMassage(input.massageId).onSuccess {
        // Nothing is logged when the massage is not found
        it?.let { massage ->
            sendCustomEventAnalyticsUseCase.run(
                MassageAnalyticsEvent(
                    massageSource = input.source,
                    action = input.action,
                    exerciseName = stringResLocalizationResolver.resolve(massage.name),
                    completedPercent = input.completedPercent
                )
            )
        }
    }.map { }
}
