/*
 * Declares one read of the rate-us config, returned as an Either whose right side may be null.
 */
package repository

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.entity.RateUsConfigEntity

interface RateUsRepository {
    suspend fun getRateUsConfig(): Either<UseCaseParams, RateUsConfigEntity?>
}
