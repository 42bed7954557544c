/*
 * Backs a thanks popup for an extra course: it watches the repository for the course whose id came
 * in the screen data, maps it into display details, and exposes them as a state flow. The popup
 * can navigate on to that course's details screen. As a lifecycle observer it sends an analytics
 * event when the owner starts and another when it stops, but only once it has been added to a
 * lifecycle. A nested factory supplies instances through an injected provider.
 */
package face.yoga.skincare.app.pelralor.v2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.course.ui.ExtraCourseThanksUiDetails
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.logger.events.ExtraCoursePopupEvent
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.CourseDetailsScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.CourseRepository
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

class ExtraCourseThanksViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    coursesRepository: CourseRepository,
    private val screenData: CourseDetailsScreenData,
    private val analyticsUseCase: SendCustomEventAnalyticsUseCase
) : BaseFragmentViewModel (
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
), DefaultLifecycleObserver {

    /**
     * Holds null until the repository emits, and stays null whenever the emitted entity is null;
     * the gradient pair's first and second become the start and end colours.
     */
    val state: StateFlow<ExtraCourseThanksUiDetails?> = coursesRepository.observeExtraCourse(screenData.id)
        .map { entity ->
            entity?.let {
                ExtraCourseThanksUiDetails(
                    courseId = it.course.identifier,
                    gradientStartColor = it.gradient.first,
                    gradientEndColor = it.gradient.second,
                    imageUrl = it.successImageUrl
                )
            }
        }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.EXTRA_COURSE_THANKS

    fun openCourseDetails() {
        // A null state, meaning not loaded yet or no course, makes the tap do nothing rather than
        // push a screen without an id.
        val courseId = state.value?.courseId ?: return
        // Popping comes before pushing, so the details screen is pushed after the pop.
        popScreen()
        pushScreen(
            GeneralScreenType.COURSE_DETAILS,
            CourseDetailsScreenData(
                id = courseId,
                placement = VideoPlacement.FACE_CARE_TAB
            )
        )
    }

    /**
     * Paired with onStop, each visible period of the owner produces one open event and one close
     * event.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        viewModelScope.launch {
            logPopupEvent(true)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        viewModelScope.launch {
            logPopupEvent(false)
        }
    }

    /**
     * Every event carries the THANKS action and the original screen id, not the id read from
     * state.
     */
    private fun logPopupEvent(isOpen: Boolean) {
        viewModelScope.launch {
            analyticsUseCase.run(
                ExtraCoursePopupEvent(
                    action = ExtraCoursePopupEvent.Action.THANKS,
                    isOpen = isOpen,
                    id = screenData.id
                )
            )
        }
    }

    /**
     * All three create overloads forward unchanged to a BaseViewModelFactory built from the
     * provider.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<ExtraCourseThanksViewModel>
    ) : ViewModelProvider.Factory {

        private val factory = BaseViewModelFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            factory.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)
    }
}
