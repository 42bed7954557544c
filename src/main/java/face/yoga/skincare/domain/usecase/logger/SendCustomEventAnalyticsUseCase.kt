/*
 * Writes an analytics event's name and params to EventsLogger on the IO dispatcher and returns a
 * Unit success.
 */
package face.yoga.skincare.domain.usecase.logger

import analytics3.AnalyticsEvent
import app.usecase.UseCaseParams
import analytics.EventsLogger
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.getUnitSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendCustomEventAnalyticsUseCase @Inject constructor(
  private val eventsLogger: EventsLogger,
) : SuspendableUseCase<AnalyticsEvent, Unit>() {

  override suspend fun run(event: AnalyticsEvent): Either<UseCaseParams, Unit> {
    // withContext rethrows any exception from logEvent, so success is returned only after logEvent
    // finishes without throwing.
    return withContext(Dispatchers.IO) {
      eventsLogger.logEvent(event.eventName, event.params)
      getUnitSuccess()
    }
  }

  // Names the screens call; each forwards to [run].
  suspend fun sendEvent(event: AnalyticsEvent) = run(event)

  suspend fun send(event: AnalyticsEvent) = run(event)

  suspend fun perform(event: AnalyticsEvent) = run(event)
}
