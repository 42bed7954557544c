package face.yoga.skincare.domain.usecase.language

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.success
import javax.inject.Inject
import repository.AppPreferences

/**
 * The language code the user chose in the app, or an empty string while none is chosen.
 */
class GetUserLanguageUseCase @Inject constructor(
    private val appPreferences: AppPreferences,
) : SuspendableUseCase<Unit, String>() {

    override suspend fun run(input: Unit): Either<UseCaseParams, String> =
        success(appPreferences.getLanguageCode())
}
