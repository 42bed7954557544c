/*
 * Runs a timed breathing session. On start it loads the breathing entity, starts its audio, then
 * alternates In and Out phases counting down the remaining repeats, publishes Complete, and after
 * five seconds either shows a rate-us screen or leaves. A second coroutine counts elapsed seconds
 * alongside the phases so a close event can report how long the user breathed. onStop cancels both
 * coroutines and releases the audio, so each onStart begins again from zero. Leaving logs an
 * analytics event chosen by the current phase and then pops back to the Today tab.
 */
package face.yoga.skincare.app.breathing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras

import app.audio.usecase.PlayAudioUseCase as InitWorkoutAudioPlayerUseCase
import app.audio.usecase.PauseAudioUseCase as MuteWorkoutAudioPlayerUseCase
import app.audio.usecase.ReleaseAudioUseCase as ReleaseWorkoutAudioPlayerUseCase
import app.audio.usecase.SeekAudioUseCase as SetSourceWorkoutAudioPlayerUseCase
import app.audio.usecase.ResumeAudioUseCase as UnmuteWorkoutAudioPlayerUseCase

import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.entity.breathing.BreathingType
import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.logger.events.today.BreathingAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.result.CompleteFinishedResult
import face.yoga.skincare.domain.navigation.screendata.RateUsScreenData
import face.yoga.skincare.domain.usecase.ShowCompleteRateUsIfNeededUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase

import javax.inject.Inject
import javax.inject.Provider

import kotlin.reflect.KClass

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import navigation2.ScreenNavigationAction as PopScreenToUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase

import repository.BreathingRepository

class BreathingActivityViewModel
@Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val popScreenToUseCase: PopScreenToUseCase,
    private val breathingRepository: BreathingRepository,
    private val setSourceWorkoutAudioPlayerUseCase: SetSourceWorkoutAudioPlayerUseCase,
    private val releaseWorkoutAudioPlayerUseCase: ReleaseWorkoutAudioPlayerUseCase,
    private val unmuteWorkoutAudioPlayerUseCase: UnmuteWorkoutAudioPlayerUseCase,
    private val muteWorkoutAudioPlayerUseCase: MuteWorkoutAudioPlayerUseCase,
    private val initWorkoutAudioPlayerUseCase: InitWorkoutAudioPlayerUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val showCompleteRateUsIfNeededUseCase: ShowCompleteRateUsIfNeededUseCase
) : BaseFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
), DefaultLifecycleObserver {

    // Holds no value until the first In phase is posted, so observers see nothing while the entity
    // and audio are loading.
    private val mutableState = MutableLiveData<BreathingPhase>()
    val state: LiveData<BreathingPhase> = mutableState

    // Starts unmuted; only toggleMute changes it, and the audio use cases follow its new value.
    private val mutableMuted = MutableLiveData<Boolean>(false)
    val muted: LiveData<Boolean> = mutableMuted

    // Written by the timer coroutine and read by onBackPressed for the close event; reset to zero
    // on every onStart.
    private var elapsedSeconds = 0
    private var breathingType: BreathingType? = null
    private var sessionJob: Job? = null
    private var timerJob: Job? = null
    // Logs COMPLETE_CLOSED once the session has reached Complete, otherwise BREATH_CLOSE with the
    // seconds breathed so far. breathingType is still null if the entity has not loaded yet.
    override fun onBackPressed() {
        viewModelScope.launch {
            if (mutableState.value == BreathingPhase.Complete) {
                sendCustomEventAnalyticsUseCase.run(
                    BreathingAnalyticsEvent(BreathingAnalyticsEvent.Action.COMPLETE_CLOSED, breathingType)
                )
            } else {
                sendCustomEventAnalyticsUseCase.run(
                    BreathingAnalyticsEvent(BreathingAnalyticsEvent.Action.BREATH_CLOSE, breathingType, secondsBreath = elapsedSeconds)
                )
            }
            popScreenToUseCase.execute(
                PopScreenToUseCase.Input(TabScreenType.TODAY)
            )
        }
    }

    // Only a CompleteFinishedResult leads to leaving the screen; any other result is ignored.
    override fun onScreenResult(result: ScreenNavigator.Result) {
        viewModelScope.launch {
            if (result is CompleteFinishedResult) {
                onBackPressed()
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Cancelling the previous coroutines first keeps a restart from running two sessions that
        // write to the same state and counter.
        sessionJob?.cancel()
        timerJob?.cancel()
        elapsedSeconds = 0
        sessionJob = viewModelScope.launch {
            breathingRepository.getBreathingEntity().mapSuspend {
                // A null entity ends the session coroutine here, so no timer starts and the state
                // stays unset.
                it ?: return@mapSuspend
                breathingType = it.type
                initWorkoutAudioPlayerUseCase.execute().mapSuspend { _ ->
                    setSourceWorkoutAudioPlayerUseCase.execute(SetSourceWorkoutAudioPlayerUseCase.Input(it.soundUrl))
                }
                sendCustomEventAnalyticsUseCase.run(BreathingAnalyticsEvent(BreathingAnalyticsEvent.Action.BREATH_STARTED, it.type))
                // Counts elapsed seconds until the whole session (inhale + exhale per repeat) has passed
                timerJob = viewModelScope.launch {
                    // The bound is in milliseconds but both sides scale by 1000, so it compares
                    // seconds: with duration 4 and repeats 3 the limit is 24000 and the loop stops
                    // when elapsedSeconds reaches 24.
                    while (it.duration * 1000L * 2 * it.repeats > elapsedSeconds * 1000L) {
                        delay(1000L)
                        elapsedSeconds++
                    }
                }
                // Each phase lasts duration seconds and shows the repeats left: with 3 repeats the
                // order is In(3), Out(3), In(2), Out(2), In(1), Out(1).
                for (i in 0 until it.repeats) {
                    mutableState.value = BreathingPhase.In(it.repeats - i)
                    delay(it.duration * 1000L)
                    mutableState.value = BreathingPhase.Out(it.repeats - i)
                    delay(it.duration * 1000L)
                }
                // The timer coroutine is not cancelled here; it stops on its own once its bound is
                // reached.
                mutableState.value = BreathingPhase.Complete
                sendCustomEventAnalyticsUseCase.run(BreathingAnalyticsEvent(BreathingAnalyticsEvent.Action.COMPLETE_SHOW, breathingType))
                // Keeps the Complete state on screen for five seconds before the rate-us check.
                delay(5000)
                val data = RateUsScreenData(
                    CommonContentParams.CommonVideoParams(
                        VideoPlacement.TODAY_TAB, VideoSource.Breathing, "breathing", "breathing"
                    )
                )
                // When the use case returns false, the screen closes right away. Otherwise closing
                // is left to onScreenResult, which acts only on a CompleteFinishedResult.
                if (showCompleteRateUsIfNeededUseCase.invoke(data).not()) {
                    onBackPressed()
                }
            }
        }
    }

    // Stopping mid-session discards progress, and the next onStart restarts from the first repeat.
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        sessionJob?.cancel()
        timerJob?.cancel()
        releaseWorkoutAudioPlayerUseCase.execute()
    }

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.BREATHING_ACTIVITY

    fun toggleMute() {
        // A null value becomes false, so the first toggle from an unset state leaves the audio
        // unmuted.
        mutableMuted.value = mutableMuted.value?.not() ?: false
        if (mutableMuted.value == true) {
            muteWorkoutAudioPlayerUseCase.execute()
        } else {
            unmuteWorkoutAudioPlayerUseCase.execute()
        }
    }

    // Passes all three create overloads to one BaseViewModelFactory built from the injected
    // provider.
    class BreathingViewModelFactory @Inject constructor(
        provider: Provider<BreathingActivityViewModel>
    ) : ViewModelProvider.Factory {
        private val viewModelCreator = BaseViewModelFactory(provider)
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            viewModelCreator.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            viewModelCreator.create(modelClass)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            viewModelCreator.create(modelClass, extras)
    }

    private companion object
}
