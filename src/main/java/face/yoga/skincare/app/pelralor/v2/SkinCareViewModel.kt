/*
 * Backs the skin-care screen by loading skin-care courses, text articles and meal plans once into
 * a single UI state flow, alongside flows for network status and the latest motion bundle. Click
 * handlers turn item ids into screen pushes or use-case calls tagged with skin-care placements. As
 * a lifecycle observer it sends an analytics event on each start and stop, so it must be added to
 * a lifecycle for that logging to happen.
 */
package face.yoga.skincare.app.pelralor.v2

import analytics3.SkinCareScreenEvent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.pelralor.v2.courses.toUiModels
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.logger.events.mealplans.MealPlanPlacement
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.CourseDetailsScreenData
import face.yoga.skincare.domain.navigation.screendata.SkinCareScreenData
import face.yoga.skincare.domain.usecase.pelralor.OpenArticleUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.mealplans.OpenMealPlanUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import app.api.NetworkInfoResolver
import repository.CourseRepository
import repository.MealPlanRepository
import app.course.ui.SkinCareUi

class SkinCareViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    networkInfoResolver: NetworkInfoResolver,
    private val screenData: SkinCareScreenData,
    private val coursesRepository: CourseRepository,
    private val mealPlanRepository: MealPlanRepository,
    private val openMealPlanUseCase: OpenMealPlanUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val openArticle: OpenArticleUseCase
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase), DefaultLifecycleObserver {

    /**
     * Holds a default SkinCareUi until the init coroutine replaces it in one assignment; no other
     * method writes it.
     */
    private val mutableUiState = MutableStateFlow(SkinCareUi())
    val uiState = mutableUiState.asStateFlow()
    /**
     * Stays null until updateMotionState first runs; after that it holds only the latest bundle.
     */
    private val mutableMotionState = MutableStateFlow<Bundle?>(null)
    val motionState = mutableMotionState.asStateFlow()

    /**
     * Eager sharing starts collecting at construction, so the value reads false until the network
     * flow first emits.
     */
    val isOnline = networkInfoResolver.observeNetworkState().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        // The state is written only after all three loads finish, so the screen never shows a
        // partly filled SkinCareUi.
        viewModelScope.launch {
            // The comparator passes second before first, which reverses the natural Boolean order
            // so true sorts ahead of false. isPopular only breaks ties on isNew, so a new course
            // that is not popular still comes before an old popular one.
            mutableUiState.value = SkinCareUi(
                // new courses first, then popular ones
                courses = coursesRepository.getAllCourses()
                    .filter { it.problems.contains(ProblemType.SKIN_CARE) }
                    .sortedWith { first, second -> compareValuesBy(second, first, { it.isNew }, { it.isPopular }) }
                    .toUiModels(coursesRepository),
                // newest articles first
                articles = coursesRepository.getTextArticles()
                    .sortedWith { first, second -> compareValuesBy(second, first) { it.creationDate } }
                    .toUiModels(),
                mealPlans = mealPlanRepository.getMealPlans()
            )
        }
    }

    /**
     * The suspend analytics call runs in a coroutine, so the lifecycle callbacks do not wait on
     * it; isFromMore comes from the screen data.
     */
    private fun logScreenVisibility(isOpen: Boolean) {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(SkinCareScreenEvent(isOpen, screenData.isFromMore))
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        logScreenVisibility(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        logScreenVisibility(false)
    }

    fun onArticleClicked(id: String) {
        viewModelScope.launch {
            // Articles opened here reuse the problem-selection placement together with the
            // articles-list source.
            val commonArticleParams = CommonContentParams.CommonArticleParams(
                VideoPlacement.PROBLEM_SELECTION_SCREEN,
                VideoSource.ArticlesList,
                id
            )
            openArticle(commonArticleParams)
        }
    }

    fun onCourseClicked(id: String) {
        // Course details receive SKIN_CARE as the problem selection, with the same placement used
        // for articles.
        pushScreen(
            GeneralScreenType.COURSE_DETAILS,
            CourseDetailsScreenData(id, VideoPlacement.PROBLEM_SELECTION_SCREEN, problemSelectionName = ProblemType.SKIN_CARE)
        )
    }

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.SKIN_CARE

    fun onMealPlanClicked(id: String) {
        viewModelScope.launch {
            openMealPlanUseCase(id, MealPlanPlacement.SKIN_CARE_SCREEN)
        }
    }

    /**
     * StateFlow skips values equal to the current one, so passing the same Bundle instance again
     * produces no new emission.
     */
    fun updateMotionState(bundle: Bundle) {
        viewModelScope.launch {
            mutableMotionState.emit(bundle)
        }
    }

    /**
     * Delegates every Factory call to a BaseViewModelFactory built around the injected provider.
     */
    class ViewModelFactory @Inject constructor(provider: Provider<SkinCareViewModel>) : ViewModelProvider.Factory by BaseViewModelFactory(
        provider
    )
}
