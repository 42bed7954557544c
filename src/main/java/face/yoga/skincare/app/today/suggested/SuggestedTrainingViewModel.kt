/*
 * Drives a suggested-training screen by collecting the repository's suggested trainings when
 * created, keeping the first AVAILABLE one with its max possible points in a nullable StateFlow,
 * and giving the view that flow read-only. Lifecycle start, back press and the continue action
 * each log an analytics event through logVideoEvent, which waits for the state to become non-null
 * before reading it. Continue opens the workout player with the training's video parameters, while
 * back press navigates up. Factory2 builds instances through an injected Provider.
 */
package face.yoga.skincare.app.today.suggested

import analytics3.SuggestedTrainingScreenEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingState
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.logger.events.trainingVideoParams
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.IdWorkoutScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import face.yoga.skincare.domain.usecase.userdetails.CalcMaxPossiblePointsUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import suggested.SuggestedTrainingWithPoints
import navigation2.NavigateUpAction
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.SuggestedTrainingRepository

class SuggestedTrainingViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val suggestedTrainingsRepository: SuggestedTrainingRepository,
    private val popScreenToTabUseCase: NavigateUpAction,
    private val calcMaxPossiblePointsUseCase: CalcMaxPossiblePointsUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BaseFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
), DefaultLifecycleObserver {

    /**
     * Null until the first emission that contains an AVAILABLE training.
     */
    private val state: MutableStateFlow<SuggestedTrainingWithPoints?> = MutableStateFlow(null)

    init {
        fetchInfo()
    }

    // Shows the first available suggested training together with its max possible points.
    private fun fetchInfo() {
        viewModelScope.launch {
            // collectLatest cancels the block for an earlier list if the repository emits again
            // before that block finishes, so only the newest list can set the state.
            suggestedTrainingsRepository.getSuggestedTrainings().collectLatest { suggestedTrainings ->
                val suggestedTraining = suggestedTrainings.find { it.state == SuggestedTrainingState.AVAILABLE } ?: return@collectLatest
                val maxPossiblePoints = calcMaxPossiblePointsUseCase(
                    CalcMaxPossiblePointsUseCase.Input(
                        areas = suggestedTraining.video.areas,
                        videoDuration = suggestedTraining.video.video.duration,
                    )
                )
                state.value = SuggestedTrainingWithPoints(
                    suggestedTraining = suggestedTraining,
                    maxPossiblePoints = maxPossiblePoints
                )
            }
        }
    }

    private fun logVideoEvent(isOpen: Boolean, isClosed: Boolean? = null) {
        viewModelScope.launch {
            // Suspends until fetchInfo has published a value, so an event asked for before loading
            // finishes is sent late rather than dropped; if no value ever arrives, this coroutine
            // stays suspended until viewModelScope is cancelled.
            val stateModel = state.filterNotNull().first()
            // The event's placement is always TODAY_TAB, while the video params handed to the
            // player in onContinueClicked use SUGGESTED_SCREEN.
            sendCustomEventAnalyticsUseCase.run(
                SuggestedTrainingScreenEvent(
                    isOpen = isOpen,
                    identifier = stateModel.suggestedTraining.video.identifier,
                    placement = VideoPlacement.TODAY_TAB,
                    source = VideoSource.SuggestedTraining,
                    trainingScore = stateModel.maxPossiblePoints,
                    isClosed = isClosed
                )
            )
        }
    }

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.SUGGESTED_TRAINING

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Open event, with isClosed left null; this runs only when the view model is registered as
        // an observer and the owner starts.
        logVideoEvent(true)
    }

    override fun handleBackPress() {
        // Logging runs in its own coroutine, so the navigation below does not wait for the state
        // to load.
        logVideoEvent(false, true)
        popScreenToTabUseCase.execute()
    }

    fun onContinueClicked() {
        viewModelScope.launch {
            // A tap before the training has loaded does nothing, sending no event and pushing no
            // screen.
            val suggestedTraining = state.value?.suggestedTraining ?: return@launch
            val video = suggestedTraining.video
            val
                    videoParams = video.trainingVideoParams(
                VideoPlacement.SUGGESTED_SCREEN,
                VideoSource.SuggestedTraining
            )
            // isClosed false marks leaving through continue, while leaving through back sends
            // true.
            logVideoEvent(false, false)
            pushScreen(
                GeneralScreenType.WORKOUT_PLAYER,
                IdWorkoutScreenData(true, videoParams)
            )
        }
    }

    /**
     * Returns the state typed as read-only StateFlow, so only this view model writes it.
     */
    fun getStateFlow(): StateFlow<SuggestedTrainingWithPoints?> = state

    /**
     * Delegates every factory call to a BaseViewModelFactory that is given the injected Provider
     * of this view model.
     */
    class Factory2 @Inject constructor(
        provider: Provider<SuggestedTrainingViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
