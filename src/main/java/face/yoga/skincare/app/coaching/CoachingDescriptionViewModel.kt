/*
 * Backs the coaching description screen, where the user buys a selected extra plan. On creation it
 * loads payment data and the profile once. It then follows the selected plan and rebuilds the
 * exposed CoachingInfo state on each non-null plan. UI calls toggle the confirm state, mark the
 * loading animation and log OPEN and CLOSE events. onContinueClicked gets an access token and buys
 * the plan with the config cohort, then either pushes the success screen or emits on
 * completionEvents. Back presses go through the base class unless a purchase is running, and a
 * nested factory supplies instances from an injected Provider.
 */
package face.yoga.skincare.app.coaching

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import face.yoga.skincare.app.utils.ProviderViewModelFactory
import face.yoga.skincare.domain.logger.events.CoachingScreenAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenType
import face.yoga.skincare.domain.navigation.screendata.CoachingFlowScreenData
import face.yoga.skincare.domain.navigation.screendata.ExtraBookScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation2.ScreenNavigationAction
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import repository.ExtraPlanRepository
import repository.ProfileRepository
import repository.ConfigRepository
import app.api.AccountService
import app.api.BillingManager
import app.coaching.factory.CoachingInfo

/**
 * The navigation use cases are only handed to the base class, while screenData and the analytics
 * use case are passed on and also kept here for this class's own events.
 */
class CoachingDescriptionViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    popScreenToUseCase: ScreenNavigationAction,
    private val screenData: CoachingFlowScreenData,
    private val extraPlansRepository: ExtraPlanRepository,
    private val profileRepository: ProfileRepository,
    private val purchaseResolver: BillingManager,
    private val authResolver: AccountService,
    private val settingsRepository: ConfigRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : CoachingFlowBaseViewModel(
    popScreenUseCase,
    observeScreenResultUseCase,
    pushScreenUseCase,
    popScreenToUseCase,
    screenData,
    sendCustomEventAnalyticsUseCase
) {
    /**
     * Written by the plan collector in init and read by onContinueClicked; it stays 0 until the
     * first non-null plan arrives.
     */
    private var selectedPlanId = 0
    /**
     * Starts with zero digits, zero price and an empty currency so the UI has a value before any
     * plan; other CoachingInfo fields take their defaults.
     */
    private val mutableState = MutableStateFlow(
        CoachingInfo(
            last4Digits = 0,
            priceAmount = 0,
            priceCurrency = "",
        )
    )
    val state = mutableState.asStateFlow()

    // True while a purchase is in progress; back navigation is ignored meanwhile
    private val mutableConfirmVisible = MutableStateFlow(false)
    val confirmVisible = mutableConfirmVisible.asStateFlow()
    /**
     * Created with no replay, so a failure signal emitted while nothing collects is dropped rather
     * than kept for a later collector.
     */
    val completionEvents = MutableSharedFlow<Unit>()

    init {
        viewModelScope.launch {
            // Payment data and profile are read once before collecting, so every later plan
            // emission reuses them; a null last4Digits becomes 0.
            val extraPurchaseState = purchaseResolver.getPaymentData()
            val profile = profileRepository.getProfile()
            this@CoachingDescriptionViewModel.extraPlansRepository
                .observeSelectedPlan()
                .stateIn(viewModelScope)
                .filterNotNull()
                .collectLatest { plan ->
                    selectedPlanId = plan.planId
                    mutableState.value = CoachingInfo(
                        userAge = profile.age,
                        isAnimationPlayed = false,
                        last4Digits = extraPurchaseState.last4Digits ?: 0,
                        priceAmount = plan.priceAmount,
                        priceCurrency = plan.priceCurrency,
                    )
                }
        }
    }

    /**
     * Keeps every other field; only a new plan emission in init sets the flag back to false.
     */
    fun showLoading() {
        mutableState.value = mutableState.value.copy(isAnimationPlayed = true)
    }

    /**
     * Clears the confirm flag, then logs CLOSE under the confirm screen name; showConfirm mirrors
     * this with true and OPEN.
     */
    fun dismissConfirm() {
        viewModelScope.launch {
            mutableState.update { currentState -> currentState.copy(isConfirmState = false) }
            sendCustomEventAnalyticsUseCase.run(
                CoachingScreenAnalyticsEvent(
                    action = CoachingScreenAnalyticsEvent.Action.CLOSE,
                    isFromToday = screenData.isFromToday,
                    screenName = purchaseScreenName,
                )
            )
        }
    }

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.COACHING_DESCRIPTION

    fun showConfirm() {
        viewModelScope.launch {
            mutableState.update { currentState -> currentState.copy(isConfirmState = true) }

            sendCustomEventAnalyticsUseCase.run(
                CoachingScreenAnalyticsEvent(
                    action = CoachingScreenAnalyticsEvent.Action.OPEN,
                    isFromToday = screenData.isFromToday,
                    screenName = purchaseScreenName,
                )
            )
        }
    }

    override fun handleBackPress() {
        viewModelScope.launch {
            // While a purchase runs the press is dropped entirely: no CLOSE event and no
            // base-class navigation.
            if (mutableConfirmVisible.value) return@launch

            sendCustomEventAnalyticsUseCase.run(
                CoachingScreenAnalyticsEvent(
                    action = CoachingScreenAnalyticsEvent.Action.CLOSE,
                    isFromToday = screenData.isFromToday,
                    screenName = purchaseScreenName,
                )
            )
            super.handleBackPress()
        }
    }

    override fun onContinueClicked() {
        viewModelScope.launch {
            // Set before the token request so back presses are ignored for the whole purchase;
            // both the null-token exit and the finished purchase reset it.
            mutableConfirmVisible.value = true
            val accessToken = authResolver.getAccessToken() ?: run {
                mutableConfirmVisible.value = false
                return@launch
            }
            // A null config gives an empty cohort through orEmpty.
            val settings = settingsRepository.getExtraBooksConfig()
            val result = extraPlansRepository.purchasePlan(
                planId = selectedPlanId,
                userToken = accessToken,
                cohort = settings?.cohort.orEmpty(),
            )
            // Cleared before branching on the result, so back presses work again while success
            // navigation or failure reporting runs.
            mutableConfirmVisible.value = false

            if (result.isSuccess) {
                sendCustomEventAnalyticsUseCase.run(
                    CoachingScreenAnalyticsEvent(
                        action = CoachingScreenAnalyticsEvent.Action.COMPLETED,
                        isFromToday = screenData.isFromToday,
                    )
                )
                // The confirm popup closes by purchase; the event class has no confirm actions, so
                // this is a CLOSE with the confirm screen name, as in dismissConfirm.
                sendCustomEventAnalyticsUseCase.run(
                    CoachingScreenAnalyticsEvent(
                        action = CoachingScreenAnalyticsEvent.Action.CLOSE,
                        isFromToday = screenData.isFromToday,
                        screenName = purchaseScreenName,
                    )
                )
                // Success leaves through a new screen with a fixed product key; completionEvents
                // is not emitted on this path.
                pushScreen(
                    GeneralScreenType.EXTRA_BOOKS_SUCCESS,
                    ExtraBookScreenData(
                        productKey = "luvlyCoaching",
                        isFromToday = screenData.isFromToday,
                    ),
                )
            } else {
                // The failure's exception message may itself be null, and the FAILED event then
                // carries a null error.
                val errorType = result.exceptionOrNull()?.message
                sendCustomEventAnalyticsUseCase.run(
                    CoachingScreenAnalyticsEvent(
                        action = CoachingScreenAnalyticsEvent.Action.FAILED,
                        isFromToday = screenData.isFromToday,
                        error = errorType,
                    )
                )
                // Signals the UI that the attempt ended without success; the user stays on this
                // screen.
                completionEvents.emit(Unit)
            }
        }
    }

    /**
     * Sent as screenName in the confirm OPEN/CLOSE events and the CLOSE event on back press.
     */
    private val purchaseScreenName: String
        get() = "confirm_purchase"

    /** The flow name the OPEN and CLOSE events of this screen report. */
    override val flowName: String
        get() = "coaching_description"
    /**
     * Reports the same type as getScreenType.
     */
    override val lastScreenType: ScreenType
        get() = GeneralScreenType.COACHING_DESCRIPTION

    /**
     * Each create overload forwards its arguments unchanged to one ProviderViewModelFactory built
     * from the injected Provider.
     */
    class CoachingDescriptionViewModelFactory @Inject constructor(
        provider: Provider<CoachingDescriptionViewModel>,
    ) : ViewModelProvider.Factory {
        private val delegate = ProviderViewModelFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            delegate.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            delegate.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            delegate.create(modelClass, extras)
    }
}
