/*
 * Loads the first course lesson once when created and exposes it as a single UI state for the
 * intro screen, then handles the screen's Start, Later and back actions. init launches the load in
 * viewModelScope and replaces the state wholesale; onStartClicked reads the lesson back from that
 * state, so Start does nothing until the load has set it. Later and back both push the TODAY tab.
 */
package face.yoga.skincare.app.makeup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras

import repository.CourseRepository as CoursesRepository

import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.ProviderViewModelFactory
import face.yoga.skincare.domain.entity.course.BaseVideoEntity
import face.yoga.skincare.domain.entity.course.CourseLesson
import face.yoga.skincare.domain.entity.course.TextArticleEntity
import face.yoga.skincare.domain.entity.course.VideoEducationalEntity
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Provider

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.lesson.LessonContentOpener

import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase

import app.makeup.factory.MakeupFirstFlowUiState

/**
 * The navigation use cases go to the base class, while the repository and lesson opener are
 * private and used only in this class.
 */
class MakeupFirstFlowViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val coursesRepository: CoursesRepository,
    private val openMakeupLesson: LessonContentOpener,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    /**
     * Single source of truth for the screen: only this class writes it, and the fragment sees only
     * the read-only view.
     */
    private val mutableState = MutableStateFlow(MakeupFirstFlowUiState())
    val state: StateFlow<MakeupFirstFlowUiState> = mutableState.asStateFlow()

    init {
        // Load the first makeup lesson and show its video
        viewModelScope.launch {
            // An empty lesson list gives null, which leaves videoUrl null, the title empty, the
            // duration 0 and firstLesson null, so no video shows and Start stays disabled.
            val lesson = coursesRepository.getLessons().firstOrNull()
            val video = lesson?.findVideo()
            // The previous state is ignored and fully replaced, which also sets isLoading to
            // false; durationMinutes truncates seconds, so 150 s gives 2 and 30 s gives 0, which
            // is raised to 1.
            mutableState.update {
                MakeupFirstFlowUiState(
                    isLoading = false,
                    videoUrl = video?.url,
                    lessonTitle = video?.name.orEmpty(),
                    durationMinutes = video?.toMinutes() ?: 0,
                    firstLesson = lesson,
                )
            }
        }
    }

    /**
     * The when has no else branch, so it compiles only while these three types cover every
     * CourseLesson; text articles have no video.
     */
    private fun CourseLesson.findVideo(): BaseVideoEntity? = when (this) {
        is VideoEducationalEntity -> video
        is VideoTrainingEntity -> video
        is TextArticleEntity -> null
    }

    // Duration in whole minutes, never less than one
    private fun BaseVideoEntity.toMinutes(): Int = TimeUnit.SECONDS.toMinutes(duration.toLong()).toInt().coerceAtLeast(1)

    /**
     * Back goes to the same place as Later rather than popping this screen.
     */
    override fun handleBackPress() {
        onLaterClicked()
    }

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.MAKEUP_FIRST_FLOW

    fun onLaterClicked() {
        pushScreen(TabScreenType.TODAY)
    }

    /**
     * Returns silently if loading has not finished or found no lesson; otherwise it opens that
     * lesson as lesson 1 of the makeup source, in the first-flow placement, and asks for Today to
     * open afterwards.
     */
    fun onStartClicked() {
        val lesson = mutableState.value.firstLesson ?: return
        viewModelScope.launch {
            openMakeupLesson.openContent(
                source = VideoSource.Makeup(1),
                placement = VideoPlacement.FIRST_FLOW,
                lesson = lesson,
                lessonNumber = 1,
                openTodayAfterLesson = true,
            )
        }
    }

    /**
     * Sends every create overload to ProviderViewModelFactory, so each new view model comes from
     * the injected Provider along with its injected dependencies.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<MakeupFirstFlowViewModel>
    ) : ViewModelProvider.Factory {

        private val factory = ProviderViewModelFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            factory.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)
    }
}
