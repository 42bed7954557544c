/*
 * Signs in with a token and screen source through the account service. The block passed to
 * mapSuspend then initialises analytics, turns on the notification-permission flag when the stored
 * profile has reminders on, and writes the service's public id into the profile. These steps run
 * in that order inside the one block.
 */
package face.yoga.skincare.domain.usecase.auth

import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.usecase.InitAnalyticsUseCase
import repository.AppPreferences
import repository.ProfileRepository
import app.api.AccountService
import app.usecase.UseCaseParams
import javax.inject.Inject

class LoginViaTokenUseCase @Inject constructor(
    private val authResolver: AccountService,
    private val initAnalyticsUseCase: InitAnalyticsUseCase,
    private val profileRepository: ProfileRepository,
    private val userPrefsRepository: AppPreferences,
) : suspend (LoginViaTokenUseCase.Input) -> Either<UseCaseParams, Unit> {

    override suspend fun invoke(input: Input): Either<UseCaseParams, Unit> {
        return authResolver.signInWithToken(input.token, input.source).mapSuspend {
            initAnalyticsUseCase()
            // Update show onboarding
            val profile = profileRepository.get()
            // The flag is only ever set to true here, so a profile with reminders off leaves any
            // saved value unchanged.
            if (profile.reminders.isOn) {
                userPrefsRepository.saveShowNotificationPermission(true)
            }
            // Update profile userId
            authResolver.getPublicId().let {
                // This runs after signInWithToken has produced its result, so the id is read only
                // then.
                profileRepository.updateUid(it)
            }
        }
    }

    data class Input(val token: String, val source: AccountScreenSource)
}
