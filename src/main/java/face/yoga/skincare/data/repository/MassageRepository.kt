/*
 * Declares the contract for loading the list of massages as an Either of failure parameters or
 * models.
 */
package face.yoga.skincare.data.repository

import app.usecase.UseCaseParams
import face.yoga.skincare.data.model.MassageModel
import face.yoga.skincare.domain.base.Either

interface MassageRepository {

    suspend fun fetchMassages(): Either<UseCaseParams, List<MassageModel>>
}
