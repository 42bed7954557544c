package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.CalraTorFeature

internal class CalraTorShowAfter(
    private val repository: SettingsDataRepository
) {
    /**
     * The threshold page depends on whether the new welcome flow is active: the splash opens it
     * unless the scroll flag picks the custom welcome.
     */
    suspend operator fun invoke(feature: CalraTorFeature) =
        if (!repository.isScrollEnabled()) feature.showAfterPage else feature.showAfterPageOldWelcome
}
