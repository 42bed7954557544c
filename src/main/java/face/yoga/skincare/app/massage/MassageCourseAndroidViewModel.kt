/*
 * Plays one massage video fullscreen and logs its start, stop and end as analytics events tagged
 * with the massage id and the screen's source. Player setup, pause, release and video-end
 * observation belong to the base MassageCourseViewModel, and this subclass supplies the video
 * source and reacts to its callbacks. setSource looks the massage up by id, logs START, then gives
 * the player the video URL and a start position. Ending the video and pressing close each log an
 * event before finishScreen.
 */
package face.yoga.skincare.app.massage

import face.yoga.skincare.domain.base.collectResult
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.logger.events.MassageAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.FaceMassageScreenData
import face.yoga.skincare.domain.usecase.player.fullscreen.GetFullscreenPlayerPosition
import face.yoga.skincare.domain.usecase.player.fullscreen.GetFullscreenVideoProgressPercentUseCase
import face.yoga.skincare.domain.usecase.player.fullscreen.InitFullscreenPlayerUseCase
import face.yoga.skincare.domain.usecase.player.fullscreen.ObserveFullscreenVideoEndUseCase
import face.yoga.skincare.domain.usecase.player.fullscreen.PauseFullscreenPlayerUseCase
import face.yoga.skincare.domain.usecase.player.fullscreen.ReleaseFullscreenPlayerUseCase
import face.yoga.skincare.domain.usecase.player.fullscreen.SetFullscreenPlayerSourceUseCase
import face.yoga.skincare.domain.usecase.player.source.PlayerSourceRequest
import face.yoga.skincare.domain.usecase.logger.LogMassageEventUseCase
import face.yoga.skincare.domain.usecase.massage.GetMassageByIdUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase

/**
 * Most dependencies go straight to the base class; only the source setter is both passed up and
 * kept here, because setSource calls it directly.
 */
class MassageCourseAndroidViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    getFullscreenPlayerPosition: GetFullscreenPlayerPosition,
    initFullscreenPlayerUseCase: InitFullscreenPlayerUseCase,
    releaseFullscreenPlayerUseCase: ReleaseFullscreenPlayerUseCase,
    pauseFullscreenPlayerUseCase: PauseFullscreenPlayerUseCase,
    observeFullscreenVideoEndUseCase: ObserveFullscreenVideoEndUseCase,
    screenData: FaceMassageScreenData,
    private val setSourceForFullscreenPlayerUseCase: SetFullscreenPlayerSourceUseCase,
    private val getMassageByIdUseCase: GetMassageByIdUseCase,
    private val logMassageEventUseCase: LogMassageEventUseCase,
    private val getFullscreenVideoProgressPercentUseCase: GetFullscreenVideoProgressPercentUseCase
) : MassageCourseViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase,
    initFullscreenPlayerUseCase = initFullscreenPlayerUseCase,
    releaseFullscreenPlayerUseCase = releaseFullscreenPlayerUseCase,
    pauseFullscreenPlayerUseCase = pauseFullscreenPlayerUseCase,
    observeFullscreenVideoEndUseCase = observeFullscreenVideoEndUseCase,
    setSourceForFullscreenPlayerUseCase = setSourceForFullscreenPlayerUseCase,
    getFullscreenPlayerPosition = getFullscreenPlayerPosition
) {

    /**
     * Both values are read once from the screen data at construction and reused by every analytics
     * event this screen sends.
     */
    private val massageId = screenData.massageId
    private val massageSource = screenData.source

    override fun getScreenType() = GeneralScreenType.MASSAGE_PLAYER

    /**
     * Called through the base class when the video-end observation fires; logs END with no
     * progress value, since the video has finished.
     */
    override fun onVideoEnded() {
        logMassageEventUseCase.execute(
            input = LogMassageEventUseCase.Input(
                source = massageSource,
                action = MassageAnalyticsEvent.Action.END,
                massageId = massageId
            )
        )
        finishScreen()
    }

    override fun onCloseClicked() {
        // STOP carries the current progress percent, and both the log and finishScreen run only
        // inside onSuccess, so if the percent cannot be read the screen stays open and nothing is
        // logged.
        getFullscreenVideoProgressPercentUseCase.execute().onSuccess { progressPercent ->
            logMassageEventUseCase.execute(
                input = LogMassageEventUseCase.Input(
                    source = massageSource,
                    action = MassageAnalyticsEvent.Action.STOP,
                    massageId = massageId,
                    massageProgress = progressPercent
                )
            )
            finishScreen()
        }
    }

    override suspend fun setSource() {
        // The block gets the massage looked up by id; START is logged with that massage's own id
        // rather than the screen-data field.
        getMassageByIdUseCase.execute(massageId).collectResult { massage ->
            logMassageEventUseCase.execute(
                input = LogMassageEventUseCase.Input(
                    source = massageSource,
                    action = MassageAnalyticsEvent.Action.START,
                    massageId = massage.id
                )
            )
            // The start position comes from the base class's playbackPosition(), so the player is
            // pointed at the video URL together with where playback should begin.
            setSourceForFullscreenPlayerUseCase.execute(
                input = PlayerSourceRequest(
                    videoUrl = massage.videoUrl,
                    position = playbackPosition()
                )
            )
        }
    }

}
