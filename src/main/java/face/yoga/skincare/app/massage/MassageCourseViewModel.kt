/*
 * A view model runs a massage video player screen. On creation it sets close and finish callbacks
 * on the player manager and collects its event stream, turning each started, paused, continued or
 * finished event into a video analytics event built from the massage looked up by id. The fragment
 * calls setupPlayer, which configures the view and then plays the massage's video URL. Closing,
 * back press and the video's end all go through onVideoEnded, which resets the player, logs
 * analytics and then leaves the screen, while onStop releases the player.
 */
package face.yoga.skincare.app.massage

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.logger.events.VideoAnalyticsEvent
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.logger.events.today.LiftingMassageAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.FaceMassageScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.massage.GetMassageByIdUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import face.yoga.skincare.util.player.PlayerEvent
import face.yoga.skincare.util.player.UnifiedPlayerManager
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import navigation2.ScreenNavigationAction
import java.util.concurrent.TimeUnit

class MassageCourseViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val screenData: FaceMassageScreenData,
    private val getMassageByIdUseCase: GetMassageByIdUseCase,
    private val popScreenToUseCase: ScreenNavigationAction,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val playerManager: UnifiedPlayerManager,
) : BaseFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
), DefaultLifecycleObserver {

    class Factory @Inject constructor(
        provider: Provider<MassageCourseViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory<MassageCourseViewModel>(provider)

    /**
     * Read once from the screen data; every lookup and the closed event use this id.
     */
    private val massageId = screenData.idMassage

    init {
        // Done in init so the callbacks and event collection exist before setupPlayer can start
        // playback.
        observePlayerListeners()
    }

    /**
     * Looks the massage up again on each call and sends the event only inside mapSuspend, so the
     * identifier is the massage's nameKey and each player event costs one lookup.
     */
    private suspend fun logVideoEvent(action: VideoAnalyticsEvent.Action) {
        getMassageByIdUseCase.run(massageId).mapSuspend { massage ->
            val commonParams = CommonContentParams.CommonVideoParams(
                placement = VideoPlacement.TODAY_TAB,
                source = VideoSource.FaceMassage,
                identifier = massage.nameKey,
                videoType = "massage",
            )
            sendCustomEventAnalyticsUseCase.run(
                VideoAnalyticsEvent(
                    action = action,
                    videoParams = commonParams,
                    isRecommended = false,
                )
            )
        }
    }

    private fun observePlayerListeners() {
        playerManager.setCloseListener {
            handleBackPress()
        }
        playerManager.setFinishListener {
            onVideoEnded()
        }
        viewModelScope.launch {
            // collectLatest cancels a logVideoEvent still waiting on its lookup when a newer
            // player event arrives, so a quick pause after start can drop the start event.
            playerManager.getPlayerEvents().collectLatest { playerEvent: PlayerEvent ->
                when (playerEvent) {
                    PlayerEvent.STARTED -> logVideoEvent(VideoAnalyticsEvent.Action.STARTED)
                    PlayerEvent.PAUSED -> logVideoEvent(VideoAnalyticsEvent.Action.PAUSED)
                    PlayerEvent.CONTINUED -> logVideoEvent(VideoAnalyticsEvent.Action.CONTINUED)
                    PlayerEvent.FINISHED -> logVideoEvent(VideoAnalyticsEvent.Action.FINISHED)
                    // Idle state is not reported.
                    PlayerEvent.IDLE -> Unit
                }
            }
        }
    }

    private fun onVideoEnded() {
        viewModelScope.launch {
            playerManager.resetState()
            logVideoEvent(VideoAnalyticsEvent.Action.FINISHED)
            // Progress is in milliseconds and toSeconds truncates, so 65900 ms is reported as 65
            // seconds.
            val watchedSecond = TimeUnit.MILLISECONDS.toSeconds(playerManager.progress).toInt()
            sendCustomEventAnalyticsUseCase.run(
                LiftingMassageAnalyticsEvent(
                    action = LiftingMassageAnalyticsEvent.Action.CLOSED,
                    secondsInVideo = watchedSecond,
                    massageId = massageId,
                )
            )
            // A session opened from lifting jumps back to the Today tab; any other leaves the player.
            if (screenData.isFromLifting) {
                popScreenToUseCase.execute(
                    ScreenNavigationAction.PopScreenToInput(TabScreenType.TODAY)
                )
            } else {
                popScreen()
            }
        }
    }

    private suspend fun setSource() {
        getMassageByIdUseCase.run(massageId).mapSuspend { massage ->
            playerManager.play(massage.videoUrl)
        }
    }

    override fun handleBackPress() {
        // Back press takes the same path as the video's end, so leaving early also logs a finished
        // event and a closed event with the seconds watched.
        onVideoEnded()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // The player is released on every stop, not only when the screen closes.
        playerManager.release()
    }

    override fun getScreenType(): GeneralScreenType {
        return GeneralScreenType.MASSAGE_PLAYER
    }

    fun setupPlayer(configViewAction: (UnifiedPlayerManager) -> Unit) {
        viewModelScope.launch {
            // Runs before setSource within the same coroutine, so the view is set up before play
            // is called with the video URL.
            configViewAction(playerManager)
            setSource()
        }
    }
}
