/*
 * Forwards an analytics event marker into a shared flow without blocking the caller. The emit is
 * launched in the application-wide scope, so execute returns unitSuccess before the event is
 * delivered.
 */
package face.yoga.skincare.domain.usecase.st

import analytics3.EventMarker
import app.coroutine.AppScopeHolder
import app.usecase.UseCase
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.unitSuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SendPromoEventUseCase @Inject constructor(private val mutableSharedFlow: MutableSharedFlow<EventMarker>) : UseCase<EventMarker, Unit> {

    override fun execute(input: EventMarker): Either<UseCaseParams, Unit> {
        // emit can suspend, so launching it keeps execute non-suspending, and an emit outcome
        // never reaches the returned Either.
        AppScopeHolder.appScope.launch {
            mutableSharedFlow.emit(input)
        }
        return unitSuccess
    }
}
