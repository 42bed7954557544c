package face.yoga.skincare.domain.usecase.language

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.unitSuccess
import javax.inject.Inject
import repository.AppPreferences

/**
 * Stores [run]'s language code as the user's app language.
 */
class UpdateLanguageUseCase @Inject constructor(
    private val appPreferences: AppPreferences,
) : SuspendableUseCase<String, Unit>() {

    override suspend fun run(input: String): Either<UseCaseParams, Unit> {
        appPreferences.saveLangCode(input)
        return unitSuccess
    }
}
