/*
 * Initializes analytics user properties. It gathers the web flag, public id, paywall flag and
 * cohort, then sets them and the notification state on the profile tracker. Finally it syncs the
 * user with the profile sync listener. The use case takes and returns Unit and reports success
 * once every call has returned.
 */
package face.yoga.skincare.domain.usecase

import app.api.AccountService
import app.api.ProfileSyncListener
import app.api.ProfileTracker
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.getBooleanOrFalse
import face.yoga.skincare.domain.base.getOrNull
import face.yoga.skincare.domain.base.getUnitSuccess
import face.yoga.skincare.domain.resolver.LocalNotificationResolver
import javax.inject.Inject
import repository.ConfigRepository
import repository.FeatureFlagRepository
import app.usecase.UseCaseParams

class InitAnalyticsUseCase @Inject constructor(
    private val amplitudeResolver: ProfileTracker,
    private val webUserRepository: FeatureFlagRepository,
    private val authResolver: AccountService,
    private val settingsRepository: ConfigRepository,
    private val pelvenoResolver: ProfileSyncListener,
    private val notificationResolver: LocalNotificationResolver,
) : SuspendableUseCase<Unit, Unit>() {

    // Pushes the user's properties to the analytics tracker, then syncs the user with the profile service
    override suspend fun run(input: Unit): Either<UseCaseParams, Unit> {
        val web = webUserRepository.isEnabled()
        val userId = authResolver.getPublicId()
        // A failed or absent paywall result is treated as false rather than aborting the use case.
        val isPaywallShownInEducation = settingsRepository.isPaywallShown().getBooleanOrFalse()
        val cohort = settingsRepository.getCohort()
        amplitudeResolver.setTracking(isPaywallShownInEducation)
        amplitudeResolver.setWeb(web)
        amplitudeResolver.setUserId(userId)
        amplitudeResolver.setEnabled(notificationResolver.isEnabled())
        amplitudeResolver.setLanguage(cohort)
        // A failed refresh token lookup is passed on as null, so syncing still runs with the id
        // and notification state.
        pelvenoResolver.syncUser(userId, authResolver.getRefreshToken().getOrNull(), notificationResolver.isEnabled())
        return getUnitSuccess()
    }
}
