/*
 * Backs the onboarding screen that shows program generation. On creation it reads the stored
 * profile once and publishes it as ProgramUserInfo through LiveData for the view to render. When
 * added as a lifecycle observer, it sends a screen analytics event on each start. When the
 * generation animation ends, a user-preference flag decides whether the user goes to the presale
 * screen or finishes onboarding. The nested factory lets the injector build the view model through
 * a Provider.
 */
package face.yoga.skincare.app.pelvalia.generation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.analytics.screens.GenerationPlanScreen
import app.factory.dependency.LogBoardingPassUseCase
import app.injection.factory.GetUserPrefFlagUseCase
import app.onboarding.di.BooleanActionUseCase
import app.onboarding.generation.ProgramUserInfo
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.navigation.ScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ProfileRepository
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

class NewOnboardingProgramGenerationViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,

    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val isPremiumUseCase: GetUserPrefFlagUseCase,
    private val logBoardingPassUseCase: LogBoardingPassUseCase,
    private val setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,

    private val updateIsObPurchaseShouldShowUseCase: BooleanActionUseCase,
    private val pushFirstFlowOrMakeupReportIfNeededUseCase: PushFirstFlowOrMakeupReportIfNeededUseCase,
    private val profileRepository: ProfileRepository,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {

    /**
     * Kept private and mutable so only this view model writes the state; the view reads it through
     * getUiState, which returns the read-only alias below.
     */
    private val mutableState = MutableLiveData<ProgramUserInfo>()
    private val state: LiveData<ProgramUserInfo> = mutableState

    /**
     * Runs once per view model instance, so the profile is not reloaded when the fragment is
     * recreated. viewModelScope runs on the main dispatcher, which allows setting LiveData.value
     * directly.
     */
    init {
        viewModelScope.launch {
            val profile = profileRepository.get()
            // focusAreas becomes a Set, so duplicate areas collapse into one entry. For example, a
            // list of three items with one repeated gives two areas.
            mutableState.value = ProgramUserInfo(
                skinType = profile.skinType,
                areas = profile.focusAreas.toSet(),
                goal = profile.mainGoal,
                concerns = profile.skinConcerns,
            )
        }
    }

    override fun getScreenType(): ScreenType {
        return NewOnboardingScreenType.NEW_OB_PROGRAM_GENERATION
    }

    /**
     * The empty override means a back press on this screen does nothing.
     */
    override fun handleBackPress() {
    }

    /**
     * onStart runs only if the fragment registers this object as a lifecycle observer. It fires on
     * every start, so returning from the background sends the event again.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(GenerationPlanScreen())
        }
    }

    fun getUiState(): LiveData<ProgramUserInfo> = state

    fun onAnimationEnd() {
        viewModelScope.launch {
            // The lambda receives the flag read by isPremiumUseCase. A false value takes the
            // presale path, and a true value completes onboarding.
            isPremiumUseCase.execute()
                .mapSuspend { isPremium ->
                    // Non-premium users go to the presale screen, premium users finish onboarding.
                    if (!isPremium) {
                        // The purchase-should-show flag is stored as true before the presale
                        // screen is pushed.
                        updateIsObPurchaseShouldShowUseCase.execute(true)
                        pushScreen(OnboardingScreenType.PRESALE)
                    } else {
                        // In this branch onboarding is logged as passed and marked passed before
                        // the next flow is pushed.
                        logBoardingPassUseCase.execute(true)
                        setOnboardingWasPassedUseCase()
                        pushFirstFlowOrMakeupReportIfNeededUseCase()
                    }
                }
        }
    }

    /**
     * All three create overloads forward to BaseViewModelFactory, which is built from the injected
     * Provider of this view model.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<NewOnboardingProgramGenerationViewModel>,
    ) : ViewModelProvider.Factory {
        private val viewModelProvider: BaseViewModelFactory<NewOnboardingProgramGenerationViewModel> =
            BaseViewModelFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            viewModelProvider.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            viewModelProvider.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            viewModelProvider.create(modelClass, extras)
    }
}
