/*
 * Suspending massage store that saves a list, fetches one by id (possibly null) and checks whether
 * any exist, each result wrapped in Either.
 */
package app.di.datasource

import app.usecase.UseCaseParams
import face.yoga.skincare.data.model.MassageModel
import face.yoga.skincare.domain.base.Either

interface MassageRepository {

  suspend fun saveMassages(massages: List<MassageModel>): Either<UseCaseParams, Unit>

  suspend fun getMassageById(id: Int): Either<UseCaseParams, MassageModel?>

  suspend fun hasMassages(): Either<UseCaseParams, Boolean>

}
