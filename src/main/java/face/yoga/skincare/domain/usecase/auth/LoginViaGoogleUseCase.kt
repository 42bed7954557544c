/*
 * Links the current guest account for the given screen source and, in the lambda given to
 * mapSuspend on that result, runs the same steps as the email login: analytics start, a
 * conditional notification flag and a public-id update.
 */
package face.yoga.skincare.domain.usecase.auth

import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.usecase.InitAnalyticsUseCase
import app.usecase.UseCaseParams
import javax.inject.Inject
import repository.AppPreferences
import repository.ProfileRepository
import app.api.AccountService

class LoginViaGoogleUseCase @Inject constructor(
    private val authResolver: AccountService,
    private val initAnalyticsUseCase: InitAnalyticsUseCase,
    private val profileRepository: ProfileRepository,
    private val userPrefsRepository: AppPreferences,
) : suspend (AccountScreenSource) -> Either<UseCaseParams, Unit> {

    /**
     * The input is only the AccountScreenSource, so linkGuestAccount receives no credentials from
     * this class, just the source.
     */
    override suspend operator fun invoke(data: AccountScreenSource): Either<UseCaseParams, Unit> =
        authResolver.linkGuestAccount(data).mapSuspend {
            initAnalyticsUseCase()
    
            val profile = profileRepository.get()
            if (profile.reminders.isOn) {
                userPrefsRepository.saveShowNotificationPermission(true)
            }
    
            val uid = authResolver.getPublicId()
            profileRepository.updateUid(uid)
        }
}
