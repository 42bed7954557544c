package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.CalraTorFeature

internal class CalraTorShowAfter(
    private val repository: SettingsDataRepository
) {
    /**
     * The threshold page depends on whether the new welcome flow is active.
     */
    suspend operator fun invoke(feature: CalraTorFeature) =
        if (repository.isNewWelcome()) feature.showAfterPage else feature.showAfterPageOldWelcome
}
