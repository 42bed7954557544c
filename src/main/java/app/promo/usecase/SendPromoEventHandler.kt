/*
 * Use case that takes no input, passes SealedObjectEvent to the injected SendPromoEventUseCase and
 * returns that call's Either unchanged, so success and failure both come from it.
 */
package app.promo.usecase

import analytics3.SealedObjectEvent
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.usecase.st.SendPromoEventUseCase
import app.usecase.UseCase
import app.usecase.UseCaseParams

import javax.inject.Inject

class SendPromoEventHandler @Inject constructor(
    private val sendPromoEventUseCase: SendPromoEventUseCase,
) : UseCase<Unit, Unit> {

    override fun execute(input: Unit): Either<UseCaseParams, Unit> {
        return sendPromoEventUseCase.execute(SealedObjectEvent)
    }
}
