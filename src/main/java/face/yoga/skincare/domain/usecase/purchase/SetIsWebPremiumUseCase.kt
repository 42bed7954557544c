package face.yoga.skincare.domain.usecase.purchase

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.successUnit
import repository.AppPreferences
import javax.inject.Inject

/**
 * Premium bought on the web is one more grant of premium: a web account with it sets the stored
 * premium flag; one without leaves the flag as it is, so a purchase made in the app stays.
 */
class SetIsWebPremiumUseCase @Inject constructor(
    private val userPrefsRepository: AppPreferences,
) {
    fun setIsWebPremium(isPremium: Boolean): Result2<Failure, Unit> {
        if (isPremium) userPrefsRepository.setHasPremium(true)
        return successUnit()
    }
}
