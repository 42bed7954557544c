/*
 * Contract for reporting that a promo was closed and whether it was clicked, with the outcome
 * returned as an Either.
 */
package app.di.activity

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either

interface PromoClosedHandler {

    fun onPromoClosed(wasClicked: Boolean): Either<UseCaseParams, Unit>
}
