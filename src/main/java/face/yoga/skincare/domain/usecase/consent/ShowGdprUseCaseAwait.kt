package face.yoga.skincare.domain.usecase.consent

import face.yoga.skincare.domain.base.getOrNull
import face.yoga.skincare.domain.entity.support.PrivacyItemEntity
import face.yoga.skincare.domain.entity.support.PrivacyParamsEntity
import privacy.PrivacyManager
import repository.PrivacyRepository
import javax.inject.Inject

/**
 * Use case for loading/showing GDPR await.
 *
 * Basic flow is:
 * 1) Load the privacy params from the repository.
 * 2) If loading failed, use [defaultParams] instead.
 * 3) Apply the params to the consent manager.
 * 4) Let the consent manager sync them.
 */
class ShowGdprUseCaseAwait @Inject constructor(
    private val consentManager: PrivacyManager,
    private val privacyRepository: PrivacyRepository,
) : suspend () -> Unit {

    /**
     * Fallback for a failed load. It lists no ad links, only these analytics links.
     */
    private val defaultParams = PrivacyParamsEntity(
        adsLinks = listOf(),
        analyticsLinks = listOf(
            PrivacyItemEntity("Facebook Audience Network", "https://www.facebook.com/policy.php"),
            PrivacyItemEntity("AppsFlyer", "https://www.appsflyer.com/services-privacy-policy/"),
            PrivacyItemEntity("Google", "https://firebase.google.com/support/privacy"),
            PrivacyItemEntity("Amplitude", "https://amplitude.com/privacy"),
            PrivacyItemEntity("Pelveno", "https://pelveno.com/privacy-policy"),
        ),
    )

    /**
     * Any null from getOrNull falls back to defaultParams, so some params are always applied.
     */
    override suspend fun invoke() {
        (privacyRepository.getPrivacyParams().getOrNull() ?: defaultParams)
            .also(consentManager::applyPrivacyParams)
            .also {
                // Sync runs only after applyPrivacyParams has been given the chosen params.
                consentManager.syncPrivacyParams()
            }
    }
}
