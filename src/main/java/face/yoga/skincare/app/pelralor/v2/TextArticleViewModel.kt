/*
 * Drives the text article screen. Creating the model starts loading the article into a StateFlow,
 * and start and stop of an observed lifecycle send open and close analytics events. Scrolling
 * records progress and, for a makeup source, sets the flag that handleBackPress reads, so a back
 * press goes to the makeup completion screen only after onScrolled has run. The nested factory
 * passes creation to BaseViewModelFactory through an injected Provider.
 */
package face.yoga.skincare.app.pelralor.v2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.course.TextArticleEntity
import face.yoga.skincare.domain.logger.events.TextArticleEvent
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.MakeupCompleteScreenData
import face.yoga.skincare.domain.navigation.screendata.TextArticleScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.AppPreferences
import repository.CourseProgressRepository
import repository.CourseRepository
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

class TextArticleViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val screenData: TextArticleScreenData,
    private val coursesRepository: CourseRepository,
    private val userPrefsRepository: AppPreferences,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val courseProgressRepository: CourseProgressRepository,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {

    /**
     * Set by onScrolled and read by handleBackPress. It lives only in this instance, so a new
     * ViewModel starts with it false.
     */
    private var makeupCompleted: Boolean = false

    /**
     * Holds null until the repository call launched in loadArticle returns, so observers see null
     * first.
     */
    private val articleState = MutableStateFlow<TextArticleEntity?>(null)
    val article: StateFlow<TextArticleEntity?> = articleState.asStateFlow()

    init {
        // Loading begins at construction, so the screen needs no separate call to fetch the
        // article.
        loadArticle()
    }

    private fun loadArticle() {
        viewModelScope.launch {
            articleState.value = coursesRepository.getTextArticle(screenData.commonParams.identifier)
        }
    }

    /**
     * Called with true from onStart and false from onStop. It sends on viewModelScope, so a send
     * still pending is cancelled when the ViewModel is cleared.
     */
    private fun logViewEvent(isOpen: Boolean) {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                TextArticleEvent(
                    isOpen = isOpen,
                    screenData.commonParams,
                ),
            )
        }
    }

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.TEXT_ARTICLE

    /**
     * These callbacks run only once the ViewModel is added as an observer to a lifecycle. Each
     * stop and start, such as going to the background and back, sends another close and open pair.
     */
    override fun onStart(owner: LifecycleOwner) {
        // The qualified super call selects the DefaultLifecycleObserver default implementation.
        super<DefaultLifecycleObserver>.onStart(owner)
        logViewEvent(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        logViewEvent(false)
    }

    override fun handleBackPress() {
        // Only a Makeup source where onScrolled has already set makeupCompleted pushes the
        // completion screen. Every other case falls back to the base back handling.
        when (val source = screenData.commonParams.source) {
            is VideoSource.Makeup -> {
                val lesson = source.lesson
                if (makeupCompleted) {
                    // Pushes the completion screen in place of popping, passing the lesson and the
                    // same common params with forcePushToday set to false.
                    pushScreen(
                        GeneralScreenType.MAKEUP_COMPLETE,
                        MakeupCompleteScreenData(lesson, screenData.commonParams, forcePushToday = false),
                    )
                } else {
                    super.handleBackPress()
                }
            }

            else -> super.handleBackPress()
        }
    }

    /**
     * The two checks are independent, so a makeup lesson that is also today's lesson records both
     * kinds of progress on one scroll. Calling it again saves the same values again.
     */
    fun onScrolled() {
        val source = screenData.commonParams.source
        if (source is VideoSource.Makeup) {
            source.lesson
            // Scrolling through the article counts as finishing the makeup lesson
            makeupCompleted = true
            // The makeup save runs in a coroutine, but the flag above is set at once, so back
            // navigation does not wait for the save.
            viewModelScope.launch {
                courseProgressRepository.saveMakeupProgress(screenData.commonParams.identifier)
            }
        }
        // Today's lesson progress is saved as an identifier paired with true, without launching a
        // coroutine.
        if (screenData.isTodayLesson) {
            userPrefsRepository.saveLessonProgress(
                screenData.commonParams.identifier to true,
            )
        }
    }

    /**
     * Each create overload forwards to BaseViewModelFactory, which is built from the injected
     * Provider of TextArticleViewModel.
     */
    class TextArticleViewModelFactory @Inject constructor(
        viewModelProvider: Provider<TextArticleViewModel>,
    ) : ViewModelProvider.Factory {

        private val viewModelFactory =
            BaseViewModelFactory(viewModelProvider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            viewModelFactory.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            viewModelFactory.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            viewModelFactory.create(modelClass, extras)
    }
}
