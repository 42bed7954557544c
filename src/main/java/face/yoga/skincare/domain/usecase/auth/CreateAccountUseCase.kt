/*
 * Registers an account by email, then, in the lambda given to mapSuspend on the sign-up Either,
 * starts analytics and copies the account's public id into the stored profile. Callers invoke the
 * instance directly with an Input, since it implements a suspend function type.
 */
package face.yoga.skincare.domain.usecase.auth

import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.entity.auth.EmailSignUpParams
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.usecase.InitAnalyticsUseCase
import app.usecase.UseCaseParams
import javax.inject.Inject
import repository.ProfileRepository
import app.api.AccountService

class CreateAccountUseCase @Inject constructor(
    private val firebaseAuthResolver: AccountService,
    private val initAnalyticsUseCase: InitAnalyticsUseCase,
    private val profileRepository: ProfileRepository,
) : suspend (CreateAccountUseCase.Input) -> Either<UseCaseParams, Unit> {

    override suspend operator fun invoke(input: Input): Either<UseCaseParams, Unit> =
        firebaseAuthResolver.signUpWithEmail(input.params, input.source).mapSuspend {
            initAnalyticsUseCase()

            // Fetched only after signUpWithEmail has returned, inside the same block, never before
            // the account call.
            val uid = firebaseAuthResolver.getPublicId()
            profileRepository.updateUid(uid)
        }

    data class Input(
        val params: EmailSignUpParams,
        val source: AccountScreenSource,
    )
}
