/*
 * Signs in with email credentials and, in the lambda given to mapSuspend on the sign-in Either,
 * starts analytics, may set a notification-permission flag from the stored profile, then saves the
 * public id to the profile. The result is the sign-in Either as transformed by mapSuspend.
 */
package face.yoga.skincare.domain.usecase.auth

import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.entity.auth.EmailAuthParams
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.usecase.InitAnalyticsUseCase
import app.usecase.UseCaseParams
import javax.inject.Inject
import repository.AppPreferences
import repository.ProfileRepository
import app.api.AccountService

class LoginViaEmailUseCase @Inject constructor(
    private val authResolver: AccountService,
    private val initAnalyticsUseCase: InitAnalyticsUseCase,
    private val profileRepository: ProfileRepository,
    private val userPrefsRepository: AppPreferences,
) : suspend (LoginViaEmailUseCase.Input) -> Either<UseCaseParams, Unit> {

    override suspend operator fun invoke(data: Input): Either<UseCaseParams, Unit> =
        authResolver.signInWithEmail(data.params, data.source).mapSuspend {
            initAnalyticsUseCase()

            val profile = profileRepository.get()
            // The flag is only ever set to true here; when reminders are off nothing is written,
            // so any earlier stored value stays as it was.
            if (profile.reminders.isOn) {
                userPrefsRepository.saveShowNotificationPermission(true)
            }

            val uid = authResolver.getPublicId()
            profileRepository.updateUid(uid)
        }

    data class Input(
        val params: EmailAuthParams,
        val source: AccountScreenSource,
    )
}
