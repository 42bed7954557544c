/*
 * Drives a screen that gathers the courses, training videos and meal plans tied to one problem
 * type and routes the user's taps to other screens. On creation it loads all three sources once in
 * a coroutine and swaps the result into a single UI state flow. The view reads that state, a saved
 * motion Bundle and a network-online flag through getter methods that expose read-only StateFlows.
 * Taps become screen pushes or use-case calls, each tagged with the same problem type from the
 * screen data. Lifecycle start and stop callbacks send an open or close analytics event for the
 * problem.
 */
package face.yoga.skincare.app.pelralor.v2

import android.os.Bundle
import analytics3.ProblemScreenEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.NetworkInfoResolver
import app.course.ui.ProblemUi
import promo.PromoPurchaseManager
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.pelralor.v2.courses.toUiModels
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.PromoOpenContent
import face.yoga.skincare.domain.entity.course.CourseEntity
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.logger.events.mealplans.MealPlanPlacement
import face.yoga.skincare.domain.logger.events.trainingVideoParams
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.CourseDetailsScreenData
import face.yoga.skincare.domain.navigation.screendata.IdWorkoutScreenData
import face.yoga.skincare.domain.navigation.screendata.MoreTargetSessionsScreenData
import face.yoga.skincare.domain.navigation.screendata.ProblemScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.mealplans.OpenMealPlanUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.AppPreferences
import repository.CourseRepository
import repository.MealPlanRepository

/**
 * Every navigation target and analytics event built here reuses screenData.problemType, so the
 * whole screen is scoped to the one problem it was opened with.
 */
class ProblemViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    networkInfoResolver: NetworkInfoResolver,
    private val screenData: ProblemScreenData,
    private val coursesRepository: CourseRepository,
    private val mealPlanRepository: MealPlanRepository,
    private val openMealPlanUseCase: OpenMealPlanUseCase,
    private val userPrefsRepository: AppPreferences,
    private val promoPurchaseManager: PromoPurchaseManager,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BaseFragmentViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase,
), DefaultLifecycleObserver {

    /**
     * Holds only the problem type until the init coroutine replaces the whole value with the
     * loaded lists.
     */
    private val uiState = MutableStateFlow(ProblemUi(problem = screenData.problemType))
    private val uiStateFlow = uiState.asStateFlow()

    /**
     * Stays null until the view first calls updateMotionState, and afterwards keeps only the
     * latest Bundle.
     */
    private val motionState = MutableStateFlow<Bundle?>(null)
    private val motionStateFlow: StateFlow<Bundle?> = motionState.asStateFlow()

    /**
     * Eagerly starts collecting network state as soon as the view model is built, and reads false
     * until the resolver emits, so the screen starts out treated as offline.
     */
    private val networkOnlineFlow: StateFlow<Boolean> =
        networkInfoResolver.observeNetworkState()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = false,
            )

    /**
     * The three loads run one after another in one coroutine, and uiState is written once at the
     * end, so the view never sees a state with only some lists filled.
     */
    init {
        viewModelScope.launch {
            // Asks for five videos but shows at most four. The fifth only signals that more exist:
            // 5 returned gives 4 shown with isMoreVisible true, while 3 returned gives 3 shown
            // with isMoreVisible false.
            val sessions = coursesRepository.getTrainingVideosByProblem(
                problem = screenData.problemType,
                count = 5,
            )
            // sortedWith is stable, so courses with equal isNew and isPopular flags keep the order
            // getAllCourses returned.
            val allCourses = coursesRepository.getAllCourses()
            // Courses for this problem: new ones first, then popular ones
            val filteredCourses = allCourses
                .filter { course -> screenData.problemType in course.problems }
                .sortedWith(
                    compareByDescending<CourseEntity> { it.isNew }
                        .thenByDescending { it.isPopular }
                )
                .toUiModels(coursesRepository)
            val mealPlans = mealPlanRepository.getMealPlansByProblem(screenData.problemType)
            uiState.value = ProblemUi(
                problem = screenData.problemType,
                courses = filteredCourses,
                videos = sessions.take(4),
                mealPlans = mealPlans,
                isMoreVisible = sessions.size > 4,
            )
        }
    }

    /**
     * Each view model it creates is obtained from the injected Provider through
     * BaseViewModelFactory.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<ProblemViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.PROBLEM

    fun getMotionState(): StateFlow<Bundle?> = motionStateFlow

    fun getNetworkOnline(): StateFlow<Boolean> = networkOnlineFlow

    fun getUiState(): StateFlow<ProblemUi> = uiStateFlow

    /**
     * The emit runs in viewModelScope, so a call made after the view model is cleared does not
     * update the state.
     */
    fun updateMotionState(bundle: Bundle) {
        viewModelScope.launch {
            this@ProblemViewModel.motionState.emit(bundle)
        }
    }

    /**
     * The placement and problem name go with the course id, so the details screen can tell it was
     * opened from this problem screen.
     */
    fun openCourseDetails(id: String) {
        pushScreen(
            screen = GeneralScreenType.COURSE_DETAILS,
            screenData = CourseDetailsScreenData(
                id = id,
                placement = VideoPlacement.PROBLEM_SELECTION_SCREEN,
                problemSelectionName = screenData.problemType,
            ),
        )
    }

    /**
     * The problem-screen placement is the only extra context given, and the problem type is not
     * passed along.
     */
    fun onMealPlanClicked(id: String) {
        viewModelScope.launch {
            openMealPlanUseCase(
                id = id,
                placement = MealPlanPlacement.PROBLEM_SCREEN,
            )
        }
    }

    /**
     * The same video params are built for both outcomes, so the player and the promo flow get
     * identical source and placement data.
     */
    fun onVideoClicked(video: VideoTrainingEntity) {
        viewModelScope.launch {
            // The result of hasCompletedSetup alone chooses between opening the player and handing
            // the video to the promo manager as locked content.
            val hasSubscription = userPrefsRepository.hasCompletedSetup()
            val videoParams = video.trainingVideoParams(
                source = VideoSource.Problem(screenData.problemType),
                placement = VideoPlacement.PROBLEM_SELECTION_SCREEN,
            )
            if (hasSubscription) {
                pushScreen(
                    screen = GeneralScreenType.WORKOUT_PLAYER,
                    screenData = IdWorkoutScreenData(
                        isTraining = true,
                        commonVideoParams = videoParams,
                    ),
                )
            } else {
                promoPurchaseManager.clickLockedContent(
                    PromoOpenContent.Video(
                        isTraining = true,
                        commonVideoParams = videoParams,
                    )
                )
            }
        }
    }

    /**
     * Runs when the lifecycle this observer is attached to reaches started, and logs an open event
     * on every start, not just the first one.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        logEvent(isOpen = true)
    }

    /**
     * Pairs with onStart, so each visible period logs one open event and then one close event.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        logEvent(isOpen = false)
    }

    /**
     * The problem type is sent both as the target session and inside the video source for the list
     * screen.
     */
    fun openMoreTargetSessions() {
        pushScreen(
            screen = GeneralScreenType.MORE_TARGET_SESSIONS,
            screenData = MoreTargetSessionsScreenData(
                targetSession = screenData.problemType,
                placement = VideoPlacement.PROBLEM_SELECTION_SCREEN,
                source = VideoSource.Problem(
                    problem = screenData.problemType,
                ),
            ),
        )
    }

    /**
     * Launched in viewModelScope and not awaited, so the order in which events are sent is not
     * tied to the lifecycle callback that triggered them.
     */
    private fun logEvent(isOpen: Boolean) {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                ProblemScreenEvent(
                    isOpen = isOpen,
                    problem = screenData.problemType,
                )
            )
        }
    }
}
