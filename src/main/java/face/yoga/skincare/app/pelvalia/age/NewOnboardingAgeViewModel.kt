/*
 * Backs the onboarding age step. On creation it reads the stored profile and publishes its age and
 * name as LiveData for the screen. When the user submits an age, it records the answer, saves the
 * age into the profile and moves on to the additional-goals step. Navigation, analytics and answer
 * handling go through the base view model, which receives the injected use cases and config
 * repository.
 */
package face.yoga.skincare.app.pelvalia.age

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseViewModel
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import face.yoga.skincare.app.utils.BaseViewModelFactory
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ConfigRepository
import repository.ProfileRepository
import util2.empty

class NewOnboardingAgeViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    settingsRepository: ConfigRepository,
    private val profileRepository: ProfileRepository,
) : NewOnboardingBaseViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    settingsRepository,
    sendCustomEventAnalyticsUseCase,
) {

    override val flowName: String = "age"

    override fun getScreenType(): NewOnboardingScreenType =
        NewOnboardingScreenType.NEW_OB_AGE

    private val ageText = MutableLiveData<String>()

    private val nameText = MutableLiveData<String>()

    init {
        // Runs once per instance, and the values arrive asynchronously, so observers see nothing
        // until the profile read completes.
        handleUserAge()
    }

    private fun handleUserAge() {
        viewModelScope.launch {
            val profile = profileRepository.get()
            // An age of 0 is shown as the placeholder text
            ageText.value = if (profile.age == 0) String.empty() else profile.age.toString()
            nameText.value = profile.name
        }
    }

    /**
     * Hands out the mutable holder itself, so callers can also set the age text, while the name is
     * exposed read-only.
     */
    fun getAgeLiveData(): MutableLiveData<String> = ageText

    fun getNameLiveData(): LiveData<String> = nameText

    /**
     * A null age skips both the answer and the profile update but still advances. For age 30 the
     * answer list is ["30"], and the profile is saved with age 30 before the push.
     */
    fun onAgeChanged(age: Int?) {
        viewModelScope.launch {
            if (age != null) {
                onAnswer(listOf(age.toString()))

                profileRepository.updateProfile {
                    it.copy(age = age)
                }
            }
            pushScreen(NewOnboardingScreenType.NEW_OB_ADDITIONAL_GOALS)
        }
    }

    /**
     * Lets ViewModelProvider build this view model from the injected Provider.
     */
    class ProviderFactory @Inject constructor(
        provider: Provider<NewOnboardingAgeViewModel>,
    ) : ViewModelProvider.Factory by
        BaseViewModelFactory(provider)
}
