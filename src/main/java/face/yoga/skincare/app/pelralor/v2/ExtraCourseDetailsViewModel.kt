/*
 * Backs the extra course details screen: it observes one extra course by screen id, shows it on
 * screen, and runs a purchase popup flow that ends in buying the matching plan. The course flow
 * feeds three consumers: the UI state, the analytics events, and the payment pairing that prepares
 * a ready Confirm state. The popup moves from Details to GetFullAccess to Confirm and back to
 * Details on dismissal. onGetClicked can only show Confirm after observePaymentInfo has filled
 * readyToPurchase and planId. onPurchaseClicked then uses that planId together with the session
 * and cohort to buy, and navigates on success.
 */
package face.yoga.skincare.app.pelralor.v2

import analytics3.CourseDetailsEvent
import analytics3.ExtraCourseManageEvent
import analytics3.ExtraCourseScrollEvent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.AccountService
import app.api.BillingManager
import app.course.ui.ExtraCourseDetailsUi
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.logger.events.ExtraCoursePopupEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.CourseDetailsScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ConfigRepository
import repository.CourseRepository
import repository.ExtraPlanRepository

/**
 * Also a DefaultLifecycleObserver, so when it is registered with a lifecycle its onStart and
 * onStop send the course open and close analytics events.
 */
class ExtraCourseDetailsViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val screenData: CourseDetailsScreenData,
    private val coursesRepository: CourseRepository,
    private val purchaseResolver: BillingManager,
    private val extraPlansRepository: ExtraPlanRepository,
    private val authResolver: AccountService,
    private val settingsRepository: ConfigRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BaseFragmentViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase
), DefaultLifecycleObserver {

    /**
     * Set from the latest plan whose key matched the course, and read by onPurchaseClicked; it
     * holds 0 until such a plan has arrived.
     */
    private var planId = 0

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.EXTRA_COURSE_DETAILS

    /**
     * Starts eagerly and holds null until the repository emits, so every reader either filters out
     * null or treats it as "not loaded yet".
     */
    private val courseState = coursesRepository
        .observeExtraCourse(screenData.id)
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    internal val courseUiState: StateFlow<ExtraCourseDetailsUi?> = courseState
        .filterNotNull()
        .flatMapLatest { extraCourse ->
            flow {
                // Emits the course without lessons first so the screen can render at once, then
                // again with lessons; flatMapLatest cancels a pending lesson load if the course
                // emits anew.
                emit(ExtraCourseDetailsUi(extraCourse))
                val lessons = coursesRepository.getCourseLessons(extraCourse.course.identifier)
                emit(ExtraCourseDetailsUi(extraCourse, lessons))
            }
        }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val mutablePurchaseState: MutableStateFlow<AccessState> = MutableStateFlow(AccessState.Details)
    val purchaseState = mutablePurchaseState.asStateFlow()
    /**
     * Null until a course and a matching active plan have both been seen; onGetClicked emits an
     * error event instead of showing Confirm while this is null.
     */
    private val readyToPurchase: MutableStateFlow<AccessState.Confirm?> = MutableStateFlow(null)
    /**
     * Has no replay or buffer, so emit waits for the current collectors and the event is lost if
     * nothing is collecting.
     */
    val errorEvents = MutableSharedFlow<Unit>()
    private val mutablePurchaseInProgress = MutableStateFlow(false)
    val purchaseInProgress = mutablePurchaseInProgress.asStateFlow()

    /**
     * Holds the latest Bundle passed to updateMotionState, or null before any call.
     */
    private val mutableMotionState = MutableStateFlow<Bundle?>(null)
    val motionState = mutableMotionState.asStateFlow()


    init {
        observePaymentInfo()
    }

    private fun logCourseOpenCloseEvent(isOpen: Boolean) {
        viewModelScope.launch {
            // Suspends until the course is loaded so the event can carry its type, category and
            // flags; an early onStart logs once the course arrives.
            val extraCourse = courseState.filterNotNull().first()
            sendCustomEventAnalyticsUseCase.run(
                CourseDetailsEvent(
                    isOpen = isOpen,
                    id = screenData.id,
                    type = extraCourse.course.type,
                    tag = extraCourse.course.category?.id,
                    isNew = extraCourse.course.isNew,
                    isPopular = extraCourse.course.isPopular,
                    placement = screenData.placement,
                    problemSelectionName = screenData.problemSelectionName,
                    areaSelectionName = screenData.areaSelectionName,
                    isBought = false
                )
            )
        }
    }


    private fun logManageEvent(isSuccess: Boolean, error: String? = null) {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                ExtraCourseManageEvent(
                    isSuccess = isSuccess,
                    id = screenData.id,
                    error = error
                )
            )
        }
    }


    private fun logPopupEvent(action: ExtraCoursePopupEvent.Action, isOpen: Boolean, isTap: Boolean? = null) {
        viewModelScope.launch {
            val course = courseState.filterNotNull().first().course
            sendCustomEventAnalyticsUseCase.run(
                ExtraCoursePopupEvent(
                    action = action,
                    isOpen = isOpen,
                    id = screenData.id,
                    isTap = isTap
                )
            )
        }
    }


    private fun observePaymentInfo() {
        viewModelScope.launch {
            // Suspends until the repository gives its first list of active plans, then keeps the
            // latest list as a StateFlow.
            val extraPlan = extraPlansRepository.observeActivePlans().stateIn(viewModelScope)
            // Pairs the course with the plan whose key matches the course's product key
            courseState.combine(extraPlan.filterNotNull()) { extraCourse, extraPlans ->
                if (extraCourse == null) return@combine null
                // For example, with plans keyed A and B and a course whose productKey is B, the
                // pair is (course, plan B); with no match the result is null and no Confirm state
                // is prepared.
                val plan = extraPlans.firstOrNull { plan -> plan.planKey == extraCourse.productKey } ?: return@combine null
                return@combine extraCourse to plan
            }
                .filterNotNull()
                .collect { (extraCourse, plan) ->
                    val paymentData = purchaseResolver.getPaymentData()
                    planId = plan.planId
                    readyToPurchase.value = AccessState.Confirm(
                        extraCourse = extraCourse,
                        last4Digits = paymentData.last4Digits ?: 0,
                        priceAmount = plan.priceAmount,
                        priceCurrency = plan.priceCurrency
                    )
                }
        }
    }

    fun onDismissed() {
        // Logs a non-tap close only for the two popup states, then always returns to Details.
        when (mutablePurchaseState.value) {
            is AccessState.GetFullAccess -> logPopupEvent(ExtraCoursePopupEvent.Action.GET_FULL_ACCESS, isOpen = false, isTap = false)
            is AccessState.Confirm -> logPopupEvent(ExtraCoursePopupEvent.Action.CONFIRM, isOpen = false, isTap = false)
            AccessState.Details -> Unit
        }
        mutablePurchaseState.value = AccessState.Details
    }

    fun onGetClicked() {
        viewModelScope.launch {
            val currentState = readyToPurchase.value
            if (currentState != null) {
                // When coming from the full access popup, that popup's close is logged as a tap
                // before Confirm is logged as opened.
                if (mutablePurchaseState.value is AccessState.GetFullAccess)
                    logPopupEvent(ExtraCoursePopupEvent.Action.GET_FULL_ACCESS, false, true)
                logPopupEvent(ExtraCoursePopupEvent.Action.CONFIRM, true)
                mutablePurchaseState.value = currentState
            } else {
                errorEvents.emit(Unit)
            }
        }
    }

    fun onFullAccessRequested() {
        // Does nothing until the course has loaded.
        courseState.value?.let {
            logPopupEvent(ExtraCoursePopupEvent.Action.GET_FULL_ACCESS, true)
            mutablePurchaseState.value = AccessState.GetFullAccess(it)
        }
    }

    fun onPurchaseClicked() {
        viewModelScope.launch {
            logPopupEvent(ExtraCoursePopupEvent.Action.CONFIRM, false, true)
            mutablePurchaseInProgress.value = true
            // Without a session the progress flag is cleared and the coroutine returns quietly,
            // with no error event.
            val sessionId = authResolver.getSessionId() ?: run {
                mutablePurchaseInProgress.value = false
                return@launch
            }
            // Falls back to an empty cohort when the config or its cohort is null.
            val cohort = settingsRepository.getExtraCoursesConfig()?.cohort.orEmpty()
            val result = extraPlansRepository.purchasePlan(planId, sessionId, cohort)
            mutablePurchaseInProgress.value = false
            // On success the screen is popped and the thanks screen is pushed with the same screen
            // data; on failure the exception message goes into the analytics event.
            if (result.isSuccess) {
                logManageEvent(true)
                popScreen()
                pushScreen(GeneralScreenType.EXTRA_COURSE_THANKS, screenData)
            } else {
                logManageEvent(false, result.exceptionOrNull()?.message)
                errorEvents.emit(Unit)
            }
        }
    }

    fun updateMotionState(bundle: Bundle) {
        viewModelScope.launch {
            // StateFlow drops a value equal to the current one, and Bundle compares by identity,
            // so passing the same instance again emits nothing.
            mutableMotionState.emit(bundle)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        logCourseOpenCloseEvent(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        logCourseOpenCloseEvent(false)
    }

    fun fullScrolled() {
        viewModelScope.launch {
            // Always reports isBought as false for this screen.
            sendCustomEventAnalyticsUseCase.run(ExtraCourseScrollEvent(screenData.id, isBought = false))
        }
    }

    /**
     * Hands creation to BaseViewModelFactory, which builds the view model through the injected
     * Provider.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<ExtraCourseDetailsViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
