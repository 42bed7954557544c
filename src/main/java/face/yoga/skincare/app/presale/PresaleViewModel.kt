/*
 * Loads the user's profile and a date thirty days ahead into LiveData for the presale screen, logs
 * a presale analytics event, and starts the onboarding purchase flow when the user continues. The
 * view model is also a DefaultLifecycleObserver, so its onStart runs only after some lifecycle
 * registers it as an observer, and each such start reloads the profile and publishes new info.
 * getPresaleInfo hands the view the same MutableLiveData as a read-only LiveData. All work runs in
 * viewModelScope coroutines, which are cancelled when the view model is cleared.
 */
package face.yoga.skincare.app.presale

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.analytics.screens.PresaleScreen
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import face.yoga.skincare.domain.usecase.onboarding.PushOnboardingPurchaseUseCase
import presale.PresaleInfo
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ProfileRepository
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class PresaleViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val pushOnboardingPurchaseUseCase: PushOnboardingPurchaseUseCase,
    private val profileRepository: ProfileRepository
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase), DefaultLifecycleObserver {

    /**
     * Written only by the coroutine in loadPresaleInfo, so it stays empty and observers get
     * nothing until the first profile load finishes.
     */
    private val presaleInfo = MutableLiveData<PresaleInfo>()

    /**
     * Returns the date 30 days from today, formatted as dd.MM.yyyy
     */
    private fun formatPresaleDate(): String {
        val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        // Uses the device's default clock and time zone; plusDays rolls over month and year ends,
        // so the date can fall in the next year.
        return LocalDate.now().plusDays(30).format(formatter)
    }

    private fun loadPresaleInfo() {
        viewModelScope.launch {
            val profileEntity = profileRepository.get()
            // Setting value directly relies on viewModelScope running on the main thread, as
            // LiveData.setValue requires; a profile whose main goal is NONE is shown as
            // TIGHTEN_SKIN, and every other goal passes through unchanged.
            presaleInfo.value = PresaleInfo(
                date = formatPresaleDate(),
                age = profileEntity.age,
                goal = if (profileEntity.mainGoal == MainGoal.NONE) MainGoal.TIGHTEN_SKIN else profileEntity.mainGoal,
                areas = profileEntity.focusAreas
            )
        }
    }

    override fun getScreenType() = OnboardingScreenType.PRESALE

    /**
     * Runs each time the observing lifecycle reaches STARTED, so coming back to the screen reloads
     * the profile and logs the analytics event again.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        loadPresaleInfo()

        // A separate coroutine, so the analytics send and the profile load do not wait on each
        // other.
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(PresaleScreen())
        }
    }

    fun getPresaleInfo(): LiveData<PresaleInfo> = presaleInfo

    fun onContinueClicked() {
        // Tied to viewModelScope, so the purchase step is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            pushOnboardingPurchaseUseCase.executeSuspend()
        }
    }

    private companion object

    /**
     * All ViewModelProvider.Factory methods are delegated to a BaseViewModelFactory built around
     * the injected Provider.
     */
    @StabilityInferred(parameters = 0)
    class ViewModelFactory @Inject constructor(provider: Provider<PresaleViewModel>) :
        ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
