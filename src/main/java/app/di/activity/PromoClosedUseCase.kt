/*
 * Adapts the generic UseCase entry point to a promo-closed handler. Execute casts its untyped
 * input to Boolean, so any other input type throws ClassCastException, and then forwards the flag
 * to the handler unchanged.
 */
package app.di.activity

import app.usecase.UseCase
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either

abstract class PromoClosedUseCase(
    private val promoClosedHandler: PromoClosedHandler
) : UseCase<Any, Unit> {

    override fun execute(input: Any): Either<UseCaseParams, Unit> {
        return handlePromoClosed(
            wasPromoClicked = input as Boolean
        )
    }

    fun handlePromoClosed(wasPromoClicked: Boolean): Either<UseCaseParams, Unit> {
        return promoClosedHandler.onPromoClosed(wasPromoClicked)
    }
}
