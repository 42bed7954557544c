/*
 * Sets out the view-model for the exercise player. It forwards ten playback and navigation use
 * cases to BaseTrainingPlayerViewModel and leaves closing the exercise to a subclass. Because the
 * class is abstract, the nested Factory can only return whatever concrete subclass the injected
 * Provider supplies, and ExercisePlayerFragment gets its instance through that factory.
 */
package face.yoga.skincare.app.pelralor.exercises.player

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.training.BaseTrainingPlayerViewModel
import face.yoga.skincare.app.training.TrainingExerciseInfo as TrainingPlayerState
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import playback.GetPlayerPositionUseCase as GetTrainingPlayerPositionUseCase
import playback.InitPlayerUseCase as InitTrainingPlayerUseCase
import playback.ObserveIsPlayingChangedUseCase
import playback.ObserveVideoEndUseCase
import playback.PauseGesturePlayerUseCase as PauseTrainingPlayerUseCase
import playback.ReleasePlayerUseCase as ReleaseTrainingPlayerUseCase
import playback.SetSourceForPlayerUseCase as SetSourceForTrainingPlayerUseCase
import javax.inject.Provider
import javax.inject.Inject

/**
 * The base constructor takes the same use cases in a different order. popScreenUseCase comes first
 * here but is passed ninth, after getTrainingPlayerPositionUseCase, so any change to either list
 * must keep each argument matched to its parameter by type.
 */
abstract class ExercisePlayerViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    initTrainingPlayerUseCase: InitTrainingPlayerUseCase,
    releaseTrainingPlayerUseCase: ReleaseTrainingPlayerUseCase,
    pauseTrainingPlayerUseCase: PauseTrainingPlayerUseCase,
    observeVideoEndUseCase: ObserveVideoEndUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    setSourceForTrainingPlayerUseCase: SetSourceForTrainingPlayerUseCase,
    getTrainingPlayerPositionUseCase: GetTrainingPlayerPositionUseCase,
    observeOnIsPlayingChangedUseCase: ObserveIsPlayingChangedUseCase,
) : BaseTrainingPlayerViewModel<TrainingPlayerState>(
    pushScreenUseCase,
    initTrainingPlayerUseCase,
    releaseTrainingPlayerUseCase,
    pauseTrainingPlayerUseCase,
    observeVideoEndUseCase,
    observeScreenResultUseCase,
    setSourceForTrainingPlayerUseCase,
    getTrainingPlayerPositionUseCase,
    popScreenUseCase,
    observeOnIsPlayingChangedUseCase,
), LifecycleObserver {

    /**
     * The fragment's close button calls this, and no body is given here, so each concrete subclass
     * must define it.
     */
    abstract fun closeExercise()

    /**
     * Lets the viewModels delegate build the instance from the injected Provider; create hands
     * modelClass straight to a ProviderFactory wrapping that Provider.
     */
    class Factory @Inject constructor(provider: Provider<ExercisePlayerViewModel>) : ViewModelProvider.Factory {

        private val factoryProvider = ProviderFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return factoryProvider.create(modelClass)
        }
    }
}
