/*
 * Plays a paged series of breathing story videos and moves between them. On start it sets up the
 * player, loads the breathing entity and its stories, plays the current story and polls playback
 * progress every 400 ms. Taps, holds and video end move forward, move back, pause or resume the
 * story. The 1-based storyIndex is the shared state that every path reads, and setSource plays
 * stories[index - 1]. Going past the last story opens the breathing activity screen, and back
 * returns to the Today tab. Each departure sends STORY_CLOSED analytics and each play sends
 * STORY_OPEN.
 */
package face.yoga.skincare.app.breathing

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import face.yoga.skincare.app.training.BasePlayerViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.getOrElse
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.entity.breathing.BreathingType
import face.yoga.skincare.domain.entity.breathing.StoryEntity
import face.yoga.skincare.domain.logger.events.today.BreathingAnalyticsEvent
import face.yoga.skincare.domain.manager.GestureTouchEvents
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import navigation2.ScreenNavigationAction
import player.PlayerAction
import playback.GetGestureEventsUseCase
import playback.GetGestureVideoProgressPercentUseCase
import playback.InitPlayerUseCase
import playback.ObserveIsPlayingChangedUseCase
import playback.ObserveVideoEndUseCase
import playback.PauseGesturePlayerUseCase
import playback.ReleasePlayerUseCase
import playback.SetSourceForPlayerUseCase
import repository.BreathingRepository
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BreathingStoriesViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val initPlayerUseCase: InitPlayerUseCase,
    releasePlayerUseCase: ReleasePlayerUseCase,
    observeVideoEndUseCase: ObserveVideoEndUseCase,
    observeOnIsPlayingChangedUseCase: ObserveIsPlayingChangedUseCase,
    private val setSourceForPlayerUseCase: SetSourceForPlayerUseCase,
    private val getGestureEventsUseCase: GetGestureEventsUseCase,
    private val pauseGesturePlayerUseCase: PauseGesturePlayerUseCase,
    private val getGestureVideoProgressPercentUseCase: GetGestureVideoProgressPercentUseCase,
    private val breathingRepository: BreathingRepository,
    private val popScreenToUseCase: ScreenNavigationAction,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BasePlayerViewModel(
    pushScreenUseCase = pushScreenUseCase,
    popScreenUseCase = popScreenUseCase,
    initPlayerUseCase = initPlayerUseCase,
    releasePlayerUseCase = releasePlayerUseCase,
    observeVideoEndUseCase = observeVideoEndUseCase,
    observeOnIsPlayingChangedUseCase = observeOnIsPlayingChangedUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase,
) {
    /**
     * The index is 1-based and starts at 1, so the first story played is stories[0]; forward and
     * back steps keep it within 1..storyCount.
     */
    private val mutableStoryIndex = MutableLiveData(1)
    val storyIndex: LiveData<Int> = mutableStoryIndex
    /**
     * This stays unset until onStart loads the stories and is read as 0 meanwhile, so an early
     * forward step (index 2 against 0) goes straight to the activity screen.
     */
    private val mutableStoryCount = MutableLiveData<Int>()
    val storyCount: LiveData<Int> = mutableStoryCount
    /**
     * This holds the use case's progress value multiplied by 100 and truncated, so 0.375 is
     * published as 37.
     */
    private val mutableProgress = MutableLiveData<Int>()
    val progress: LiveData<Int> = mutableProgress

    private var stories: List<StoryEntity> = listOf()
    private var breathingType: BreathingType? = null
    /**
     * The job is kept so that a later onStart can cancel the previous poller before starting a new
     * one.
     */
    private var progressJob: Job? = null

    init {
        // Gesture handling starts at construction and lasts for the whole ViewModel lifetime,
        // independent of onStart.
        listenGestures()
    }

    private fun listenGestures() {
        viewModelScope.launch {
            // Collecting the flow suspends this coroutine for as long as gestures keep arriving.
            getGestureEventsUseCase.executeSuspend().mapSuspend { flow ->
                flow.collect {
                    when (it) {
                        GestureTouchEvents.RIGHT_AREA_CLICK -> nextOrPrevClicked(isNext = true)
                        GestureTouchEvents.LEFT_AREA_CLICK -> nextOrPrevClicked(isNext = false)
                        // Holding pauses the player, and releasing resumes by setting the current
                        // story's source again, which sends another STORY_OPEN.
                        GestureTouchEvents.HOLD_STARTED -> pauseGesturePlayerUseCase.execute()
                        GestureTouchEvents.HOLD_ENDED -> setSource()
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * The close event is sent for the story being left even when the step is refused. With 3
     * stories, next from index 3 yields 4, which is above 3, so the activity screen is pushed.
     * Previous from index 1 yields 0, so nothing else happens.
     */
    private fun nextOrPrevClicked(isNext: Boolean) {
        viewModelScope.launch {
            val action = BreathingAnalyticsEvent(
                BreathingAnalyticsEvent.Action.STORY_CLOSED,
                breathingType,
                mutableStoryIndex.value,
            )
            sendCustomEventAnalyticsUseCase.run(action)
            if (isNext) {
                val index = (mutableStoryIndex.value ?: 0).inc()
                if (index <= (storyCount.value ?: 0)) {
                    mutableStoryIndex.value = index
                    setSource()
                } else {
                    pushScreen(GeneralScreenType.BREATHING_ACTIVITY)
                }
            } else {
                val index = (mutableStoryIndex.value ?: 0).dec()
                if (index > 0) {
                    mutableStoryIndex.value = index
                    setSource()
                }
            }
        }
    }

    /**
     * This replays the current story without changing the index.
     */
    fun repeat() {
        viewModelScope.launch {
            setSource()
        }
    }

    override fun getScreenType() = GeneralScreenType.BREATHING_STORIES

    /**
     * The close event is sent before navigating, in the same coroutine.
     */
    override fun onBackPressed() {
        viewModelScope.launch {
            val action = BreathingAnalyticsEvent(
                BreathingAnalyticsEvent.Action.STORY_CLOSED,
                breathingType,
                mutableStoryIndex.value,
            )
            sendCustomEventAnalyticsUseCase.run(action)
            // Pops back to TODAY.
            popScreenToUseCase.execute(
                ScreenNavigationAction.ScreenNavigationInput(
                    screenType = TabScreenType.TODAY,
                ),
            )
        }
    }

    /**
     * When a story finishes, the code advances exactly like a right tap, including pushing the
     * activity screen after the last story.
     */
    override fun onVideoEnded() {
        viewModelScope.launch {
            val action = BreathingAnalyticsEvent(
                BreathingAnalyticsEvent.Action.STORY_CLOSED,
                breathingType,
                mutableStoryIndex.value,
            )
            sendCustomEventAnalyticsUseCase.run(action)
            val index = (mutableStoryIndex.value ?: 0).inc()
            if (index <= (storyCount.value ?: 0)) {
                mutableStoryIndex.value = index
                setSource()
            } else {
                pushScreen(GeneralScreenType.BREATHING_ACTIVITY)
            }
        }
    }

    /**
     * Each step is nested in the previous one's result, so the player exists before any source is
     * set.
     */
    override fun onStart(owner: LifecycleOwner) {
        viewModelScope.launch {
            initPlayerUseCase.execute(isAutoPlayEnabled()).mapSuspend {
                breathingRepository.getBreathingEntity().mapSuspend {
                    // A null breathing entity ends loading here, which leaves stories empty and
                    // setSource doing nothing.
                    it ?: return@mapSuspend null
                    breathingType = it.type
                    breathingRepository.getStories(it.type).mapSuspend { list ->
                        mutableStoryCount.value = list.size
                        stories = list
                        setSource()
                        // Polls the playback progress of the current story
                        progressJob?.cancel()
                        progressJob = viewModelScope.launch {
                            // The first read waits one interval so that the newly set source has
                            // time to start.
                            delay(DELAY_MILLIS_400)
                            // Nothing here exits this loop; it runs until the next start cancels
                            // it or viewModelScope is cancelled when the ViewModel is cleared.
                            while (true) {
                                // A failed progress read is shown as 0.
                                mutableProgress.value = (
                                    getGestureVideoProgressPercentUseCase.execute()
                                        .getOrElse(0).toFloat() * 100
                                    ).toInt()
                                delay(DELAY_MILLIS_400)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The base player's play request always restarts the story at the current index.
     */
    override suspend fun playVideo() = setSource()

    suspend fun setSource() {
        // Both guards make this a silent no-op when there is no index or when the stories are not
        // yet loaded. For example, index 1 with an empty list gives getOrNull(0) == null.
        val index = storyIndex.value ?: return
        val story = stories.getOrNull(index - 1) ?: return
        val action = BreathingAnalyticsEvent(
            BreathingAnalyticsEvent.Action.STORY_OPEN,
            breathingType,
            index,
        )
        sendCustomEventAnalyticsUseCase.run(action)
        setSourceForPlayerUseCase.execute(PlayerAction.Input(story.url))
    }

    /**
     * Every create overload delegates to BaseViewModelFactory, which wraps the injected provider.
     */
    class ViewModelFactory @Inject constructor(
        creator: Provider<BreathingStoriesViewModel>,
    ) : ViewModelProvider.Factory {

        private val factory = BaseViewModelFactory(creator)

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return factory.create(modelClass)
        }

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return factory.create(modelClass, extras)
        }

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            return factory.create(modelClass, extras)
        }
    }

    private companion object {
        /**
         * This interval is shared by the initial delay and each step of the progress polling.
         */
        private const val DELAY_MILLIS_400 = 400L
    }
}
