/*
 * Backs the acne problem screen: at creation it loads acne-tagged courses, all text articles and
 * acne meal plans into one UI state, and it also exposes network status and the latest motion
 * bundle as state flows. Click handlers turn an item id into a screen push or an open-article or
 * open-meal-plan call. As a lifecycle observer, it logs a problem-screen analytics event on every
 * start and stop. A nested factory passes creation to the shared provider-backed factory.
 */
package face.yoga.skincare.app.pelralor.v2

import android.os.Bundle
import analytics3.ProblemScreenEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.api.NetworkInfoResolver
import app.course.ui.AcneUi
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.pelralor.v2.courses.toUiModels
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.course.CourseEntity
import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.logger.events.mealplans.MealPlanPlacement
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.CourseDetailsScreenData
import face.yoga.skincare.domain.usecase.pelralor.OpenArticleUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.mealplans.OpenMealPlanUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Provider
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.CourseRepository
import repository.MealPlanRepository

class AcneViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    networkInfoResolver: NetworkInfoResolver,
    private val coursesRepository: CourseRepository,
    private val mealPlanRepository: MealPlanRepository,
    private val openMealPlanUseCase: OpenMealPlanUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val openArticleUseCase: OpenArticleUseCase
) :
    BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {

    /**
     * Starts as an empty AcneUi and is replaced as a whole once the init load finishes, not merged
     * field by field.
     */
    private val mutableUiState: MutableStateFlow<AcneUi> = MutableStateFlow(AcneUi())
    val uiState: StateFlow<AcneUi> = mutableUiState.asStateFlow()

    /**
     * Stays null until updateMotionState is first called, then holds only the most recent bundle.
     */
    private val mutableBundleState = MutableStateFlow<Bundle?>(null)
    val bundleState = mutableBundleState.asStateFlow()

    /**
     * Eager sharing starts collecting at construction, so the value is kept current before any UI
     * subscribes; it reads false until the resolver's first emission.
     */
    val isOnline = networkInfoResolver.observeNetworkState().stateIn(
        scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = false
    )

    init {
        // The three loads run one after another in a single coroutine, and the state is set only
        // after all of them return; if any call throws, the state keeps its empty initial value.
        viewModelScope.launch {
            // Acne courses: new ones first, then popular ones
            val newCourses = coursesRepository.getAllCourses().filter {
                // A course is kept when ACNE is among its problems. Booleans sort false before
                // true, so descending order ranks new and popular courses first, then new-only,
                // then popular-only, then the rest.
                it.problems.contains(ProblemType.ACNE)
            }.sortedWith(
                compareByDescending<CourseEntity> { it.isNew }.thenByDescending { it.isPopular }
            ).toUiModels(coursesRepository)

            // Articles are not filtered by problem; every text article is listed, newest
            // creationDate first.
            val newArticles =
                coursesRepository.getTextArticles().sortedByDescending { it.creationDate }
                    .toUiModels()
            // Meal plans keep the order the repository returns.
            val ads = mealPlanRepository.getMealPlansByProblem(ProblemType.ACNE)

            mutableUiState.value = AcneUi(
                courses = newCourses,
                mealPlans = ads,
                articles = newArticles
            )
        }
    }

    /**
     * Fire-and-forget, so the lifecycle callbacks never wait on analytics; isOpen is true when
     * sent from onStart and false from onStop.
     */
    private fun logEvent(isPostVisible: Boolean) {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                ProblemScreenEvent(
                    isOpen = isPostVisible,
                    problem = ProblemType.ACNE
                )
            )
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        logEvent(isPostVisible = true)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        logEvent(isPostVisible = false)
    }

    fun articleClicked(id: String) {
        viewModelScope.launch {
            // Opened with the problem-selection placement and the articles-list source, so
            // analytics can tell where the open came from.
            openArticleUseCase.invoke(
                CommonContentParams.CommonArticleParams(
                    placement = VideoPlacement.PROBLEM_SELECTION_SCREEN,
                    source = VideoSource.ArticlesList,
                    identifier = id
                )
            )
        }
    }

    /**
     * Runs without a coroutine; ACNE is passed as the problem selection so the details screen
     * receives the screen it was opened from.
     */
    fun openCourseDetails(id: String) {
        pushScreen(
            screen = GeneralScreenType.COURSE_DETAILS,
            screenData = CourseDetailsScreenData(
                id = id,
                placement = VideoPlacement.PROBLEM_SELECTION_SCREEN,
                problemSelectionName = ProblemType.ACNE
            ),
        )
    }

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.ACNE

    fun mealPlanClicked(id: String) {
        viewModelScope.launch {
            // Uses the problem-screen meal plan placement, a separate enum from the VideoPlacement
            // used for courses and articles.
            openMealPlanUseCase.invoke(id, MealPlanPlacement.PROBLEM_SCREEN)
        }
    }

    /**
     * All three create overloads forward unchanged to the shared factory, which builds instances
     * from the injected provider.
     */
    class AcneViewModelFactory @Inject constructor(
        provider: Provider<AcneViewModel>
    ) : ViewModelProvider.Factory {

        // Creation is delegated to the shared provider-backed factory
        private val factory = BaseViewModelFactory<AcneViewModel>(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            factory.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)
    }

    fun updateMotionState(bundle: Bundle) {
        viewModelScope.launch {
            // The flow keeps only the newest bundle, so a slow collector may skip earlier ones.
            mutableBundleState.emit(bundle)
        }
    }
}
