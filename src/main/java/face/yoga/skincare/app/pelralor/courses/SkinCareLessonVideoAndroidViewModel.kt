/*
 * Plays a skin care lesson video in a fullscreen player and keeps the lesson's saved state and
 * position in step with playback. The ON_START hook initializes the player, and setSource loads
 * the lesson, logs a START event, picks a seek position from the lesson state and hands the URL to
 * the player. ON_PAUSE stores the current player position, and the end of the video marks the
 * lesson COMPLETE before leaving. Leaving logs a COMPLETE event carrying the progress percent
 * before the base class handles the exit. Every lookup and write is keyed by screenData.id.
 */
package face.yoga.skincare.app.pelralor.courses

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.entity.SkinCareCourseType
import face.yoga.skincare.domain.entity.SkinCareLessonState
import face.yoga.skincare.domain.logger.events.pelralor.SkinCareVideoAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.SkinCareLessonScreenData
import player.PlayerAction as TrainingPlayerSource
import playback.GetGestureVideoProgressPercentUseCase as GetFullscreenVideoProgressPercentUseCase
import playback.GetPlayerPositionUseCase as GetFullscreenPlayerPosition
import playback.InitPlayerUseCase as InitFullscreenPlayerUseCase
import playback.ObserveIsPlayingChangedUseCase
import playback.ObserveVideoEndUseCase as ObserveFullscreenVideoEndUseCase
import playback.PauseGesturePlayerUseCase as PauseFullscreenPlayerUseCase
import playback.ReleasePlayerUseCase as ReleaseFullscreenPlayerUseCase
import playback.SetSourceForPlayerUseCase as SetFullscreenPlayerSourceUseCase
import face.yoga.skincare.domain.usecase.logger.LogVideoStartedEventUseCase
import face.yoga.skincare.domain.usecase.pelralor.GetSkinCareLessonByIdUseCase
import face.yoga.skincare.domain.usecase.pelralor.SetSkinCareLessonStateUseCase
import face.yoga.skincare.domain.usecase.pelralor.SetSkinCareVideoPositionUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Only the dependencies used here are kept as properties; the rest are only forwarded to the base
 * view model.
 */
class SkinCareLessonVideoAndroidViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val initFullscreenPlayerUseCase: InitFullscreenPlayerUseCase,
    releaseFullscreenPlayerUseCase: ReleaseFullscreenPlayerUseCase,
    pauseFullscreenPlayerUseCase: PauseFullscreenPlayerUseCase,
    observeFullscreenVideoEndUseCase: ObserveFullscreenVideoEndUseCase,
    private val screenData: SkinCareLessonScreenData,
    private val setSourceForFullscreenPlayerUseCase: SetFullscreenPlayerSourceUseCase,
    private val getSkinCareLessonByIdUseCase: GetSkinCareLessonByIdUseCase,
    private val setStateSkinCareLessonUseCase: SetSkinCareLessonStateUseCase,
    private val logVideoStartedEventUseCase: LogVideoStartedEventUseCase,
    private val setSkinCareVideoPositionUseCase: SetSkinCareVideoPositionUseCase,
    private val getFullscreenPlayerPosition: GetFullscreenPlayerPosition,
    private val getFullscreenVideoProgressPercentUseCase: GetFullscreenVideoProgressPercentUseCase,
    observeOnIsPlayingChangedUseCase: ObserveIsPlayingChangedUseCase,
) : SkinCareLessonVideoViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    initFullscreenPlayerUseCase,
    releaseFullscreenPlayerUseCase,
    pauseFullscreenPlayerUseCase,
    observeFullscreenVideoEndUseCase,
    setSourceForFullscreenPlayerUseCase,
    getFullscreenPlayerPosition,
    observeOnIsPlayingChangedUseCase
) {

    override fun getScreenType() = GeneralScreenType.SKIN_CARE_LESSON_VIDEO

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun initPlayer() {
        // The flag is true only for GUA_SHA lessons; every other course type passes false.
        initFullscreenPlayerUseCase.execute(screenData.type == SkinCareCourseType.GUA_SHA)
    }

    // If the lesson lookup fails, the success block is skipped, so no START event is logged and no
    // source is given to the player.
    override suspend fun setSource() {
        getSkinCareLessonByIdUseCase.execute(screenData.id).onSuccess { entity ->
            logVideoStartedEventUseCase.execute(
                LogVideoStartedEventUseCase.Input(
                    entity,
                    SkinCareVideoAnalyticsEvent.Action.START
                )
            )
            // A started lesson is marked as resumed and played from the beginning
            val position = when {
                // A RESUME lesson with a saved videoPosition of 42000 passes 42000 unchanged as
                // seekTo; any state other than RESUME or START seeks to 0.
                entity.state == SkinCareLessonState.RESUME -> entity.videoPosition
                entity.state == SkinCareLessonState.START -> {
                    // Because the state becomes RESUME here, the next opening of this lesson takes
                    // the RESUME branch and seeks to whatever position onPause stored.
                    setStateSkinCareLessonUseCase.execute(
                        SetSkinCareLessonStateUseCase.Input(screenData.id, SkinCareLessonState.RESUME)
                    )
                    0L
                }
                else -> 0L
            }
            // The player receives the lesson URL together with the chosen seek position in a
            // single input.
            setSourceForFullscreenPlayerUseCase.execute(
                TrainingPlayerSource.Input(
                    videoUrl = entity.url,
                    seekTo = position
                )
            )
        }
    }

    override fun onVideoEnded() {
        // The COMPLETE write runs in a launched coroutine, and onLeave below is called at once
        // without waiting for it.
        viewModelScope.launch {
            setStateSkinCareLessonUseCase.execute(
                SetSkinCareLessonStateUseCase.Input(screenData.id, SkinCareLessonState.COMPLETE)
            )
        }
        onLeave()
    }

    override fun onLeave() {
        // The completion event is launched before the base class leave logic runs, and the
        // progress percent is read only when that coroutine runs.
        logVideoCompleteEvent()
        super.onLeave()
    }

    private fun logVideoCompleteEvent() {
        viewModelScope.launch {
            // The lesson is fetched again so the event carries its current data; if either the
            // percent or the lesson lookup fails, nothing is logged.
            getFullscreenVideoProgressPercentUseCase.execute().onSuccess { percent ->
                getSkinCareLessonByIdUseCase.execute(screenData.id).onSuccess { lesson ->
                    logVideoStartedEventUseCase.execute(
                        LogVideoStartedEventUseCase.Input(
                            lesson = lesson,
                            action = SkinCareVideoAnalyticsEvent.Action.COMPLETE,
                            completion = percent.toDouble()
                        )
                    )
                }
            }
        }
    }

    // Runs on each ON_PAUSE and stores the player position under this lesson's id; this is the
    // value the RESUME branch of setSource seeks to later.
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        viewModelScope.launch {
            // If reading the player position fails, nothing is written and the previously saved
            // position stays in place.
            getFullscreenPlayerPosition.execute().onSuccess { position ->
                setSkinCareVideoPositionUseCase.execute(
                    SetSkinCareVideoPositionUseCase.Input(screenData.id, position)
                )
            }
        }
    }
}
